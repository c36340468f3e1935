/*
 * Encrypts and decrypts strings with AES in CBC mode, using a key rebuilt on each call from a raw
 * resource bundled with the app. readKeyResource loads the whole resource. deriveKey turns the
 * lowest bit of each byte into hex digits and passes that string to
 * PribeZo_2.TreeJumpedRectangular. encrypt and decrypt then use the resulting bytes as the key and
 * the caller's version string as the IV, so both sides need the same resource and the same version
 * string. encrypt and decrypt catch any Throwable, print it and return null instead of throwing.
 */
package com.telsavio.telsavio.StopTestingIterations;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bribeza.base.StopTestingIterations.PribeZo_2;

import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.RandomStringUtils;

public class InstallInfoCipher {

    // 用于加密的方法，密钥由资源文件生成
    @Nullable
    @WorkerThread
    public static byte[] encrypt(Context context, String version, String content) {
        try {
            byte[] keyBytes = deriveKey(context);
            // The IV is the raw bytes of version in the default charset, and AES/CBC needs exactly
            // 16 of them: a 16-character ASCII string such as randomString produces works, while
            // any other length makes init throw and encrypt return null.
            IvParameterSpec iv = new IvParameterSpec(version.getBytes());
            // If deriveKey returned null, SecretKeySpec throws here and the catch returns null;
            // the key must also be 16, 24 or 32 bytes long, or init fails the same way.
            SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            // PKCS5 padding always adds 1 to 16 bytes, so 20 bytes of content yield 32 bytes of
            // ciphertext and empty content yields 16.
            return cipher.doFinal(content.getBytes());
        }

        catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    // 取资源文件每4个字节的最低位组成一个十六进制字符，再做摘要得到密钥
    @Nullable
    @WorkerThread
    public static byte[] deriveKey(Context context) {
        // A null resource propagates as a null key, which encrypt and decrypt then turn into their
        // own null result.
        byte[] keyResource = readKeyResource(context);
        if (keyResource == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // Trailing bytes that don't fill a group of four are dropped: a 10-byte resource uses
        // bytes 0 to 7 and yields two hex digits.
        int length = keyResource.length - keyResource.length % 4;
        for (int i = 0; i < length; i += 4) {
            // Each group's low bits, first byte most significant, form a 4-bit binary string: low
            // bits 1,0,1,1 give "1011", which parses to 11 and becomes the lowercase hex digit
            // "b".
            String bitStr = "" + (keyResource[i] & 1)
                    + (keyResource[i + 1] & 1)
                    + (keyResource[i + 2] & 1)
                    + (keyResource[i + 3] & 1);
            int bitRst = Integer.parseInt(bitStr, 2);
            String hexRst = Integer.toString(bitRst, 16);
            sb.append(hexRst);
        }
        // The hex string goes through PribeZo_2.TreeJumpedRectangular, and the bytes of the
        // returned string in the default charset become the key, so that string's length decides
        // whether AES accepts it.
        String md5Str = PribeZo_2.TreeJumpedRectangular(sb.toString());
        return md5Str.getBytes();
    }

    // 读取原始资源文件的全部内容
    @Nullable
    private static byte[] readKeyResource(Context context) {
        Resources resources = context.getResources();
        InputStream in = null;
        byte[] buffer = null;
        try {
            in = resources.openRawResource(com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.TreeJumpedRectangular_2.JsDoubleAbsolute);
            buffer = new byte[in.available()];
            in.read(buffer);
        }

        catch (Throwable throwable) {
            throwable.printStackTrace();
            // A failure to open or read returns null, but the finally block still runs first.
            return null;
        }

        finally {
            // in stays null when openRawResource itself threw, so only a stream that was actually
            // opened gets closed.
            if (in != null) {
                try {
                    in.close();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }
        return buffer;
    }

    // 用于解密的方法，密钥由资源文件生成
    @WorkerThread
    public static String decrypt(Context context, String version, byte[] input) {
        // version must be the one used when encrypting. A mismatched key or input usually fails
        // the padding check in doFinal and returns null, while a mismatched IV only garbles the
        // first 16 bytes of plaintext.
        try {
            byte[] keyBytes = deriveKey(context);
            IvParameterSpec iv = new IvParameterSpec(version.getBytes());
            SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] decrypted = cipher.doFinal(input);
            // The plaintext is decoded with the default charset, matching getBytes() in encrypt.
            return new String(decrypted);
        }
        catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    // 生成16位随机字母数字串
    public static String randomString() {
        // RandomStringUtils draws only letters and digits, so the 16 characters are 16 ASCII bytes
        // and can serve directly as a CBC IV.
        return RandomStringUtils.randomAlphanumeric(16);
    }
}
