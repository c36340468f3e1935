package com.bribeza.base.BloodCountryCervical;

import android.content.Context;
import android.util.Base64;

import com.bribeza.base.PribeZo.CryptoHelper;
import com.bribeza.base.StopTestingIterations.PribeZo_2;

/**
 * AES with the app's key resource (CryptoHelper); the IV comes from the entry key, and the cipher
 * text is kept as Base64.
 */
public class DefaultCrypter implements Crypter {

    private final Context context;

    public DefaultCrypter(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean isAvailable() {
        return CryptoHelper.INSTANCE.getKey(context) != null;
    }

    @Override
    public String encrypt(String key, String text) throws Exception {
        byte[] bytes = CryptoHelper.INSTANCE.encrypt(context, ivOf(key), text);
        if (bytes == null) {
            throw new IllegalStateException("encrypt failed for " + key);
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    @Override
    public String decrypt(String key, String text) throws Exception {
        String plain = CryptoHelper.INSTANCE.decrypt(context, ivOf(key), Base64.decode(text, Base64.NO_WRAP));
        if (plain == null) {
            throw new IllegalStateException("decrypt failed for " + key);
        }
        return plain;
    }

    /**
     * Sixteen characters, the AES block size.
     */
    private static String ivOf(String key) {
        return PribeZo_2.TreeJumpedRectangular(key).substring(0, 16);
    }
}
