/*
 * Turns a value into JSON, optionally encrypts it per key, wraps the text with the codec's flag
 * and type information, and writes the result to a file or to SharedPreferences depending on the
 * key prefix; get undoes these steps in reverse order. The converter, codec and cipher are taken
 * from CacheComponents once at construction, so a cipher that was unavailable then stays null for
 * this instance. Failures come back as false or null rather than as exceptions, except for a bad
 * key on put.
 */
package com.bribeza.base.BloodCountryCervical;

import android.text.TextUtils;
import android.util.Base64;

import com.bribeza.base.BloodCountryCervical.DidPassiveAcceptable.StorageUtils;

public class CacheStoreImpl implements CacheStore {
    private JsonConverter jsonConverter;
    private ValueCodec valueCodec;
    private Crypter cipher;
    private CacheComponents components;

    CacheStoreImpl(CacheComponents components) {
        this.components = components;
        this.jsonConverter = components.jsonConverter();
        this.valueCodec = this.components.valueCodec();
        this.cipher = this.components.cipher();
    }

    @Override
    public <T> boolean put(String key, T value, boolean encrypt) {
        // Because && binds tighter than ||, this throws when the key is empty or starts with
        // neither "sp" nor "file", e.g. "base_storage_common".
        if (TextUtils.isEmpty(key) || !key.startsWith("file") && !key.startsWith("sp")) {
            throw new IllegalArgumentException("key cannot be empty, and must start with \"sp\" or \"file\". Please check the notes in YoloCacheConstants.java");
        }

        String text = jsonConverter.toJson(value);
        if (TextUtils.isEmpty(text)) {
            return false;
        }

        // The key is passed to the cipher along with the text, and get passes the same key to
        // decrypt.
        if (encrypt) {
            if (cipher == null) {
                return false;
            }
            try {
                text = cipher.encrypt(key, text);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        // 编码加密标记与数据类型信息
        String siliconValue = valueCodec.encode(encrypt, text, value);
        if (TextUtils.isEmpty(siliconValue)) {
            return false;
        }

        if (key.startsWith("file")) {
            return FileStore.writeFile(key, siliconValue);
        } else if (key.startsWith("sp")) {
            return StorageUtils.put(components.context(), key, siliconValue);
        }

        return false;
    }

    @Override
    public <T> T get(String key, Class classOfT) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        String value = null;
        if (key.startsWith("file")) {
            value = FileStore.readFile(key);
        } else if (key.startsWith("sp")) {
            value = (String) StorageUtils.get(components.context(), key);
        }
        // Covers both an absent entry and a key with neither prefix; each returns null.
        if (TextUtils.isEmpty(value)) {
            return null;
        }

        // 解析codec信息
        StoredValue storedValue = valueCodec.parse(value);
        if (storedValue == null) {
            return null;
        }

        final String text;
        if (storedValue.encrypted) {
            if (cipher == null) {
                return null;
            }
            try {
                text = cipher.decrypt(key, storedValue.text);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            text = storedValue.text;
        }
        T result = null;
        try {
            // The parsed StoredValue is passed along with the text, which gives the converter the
            // stored type information; any parse exception yields null.
            result = (T) jsonConverter.fromJson(text, storedValue, classOfT);
        } catch (Exception ce) {
            ce.printStackTrace();
        }
        return result;
    }

    /**
     * The output is plain Base64 of the JSON, not encrypted, yet it still returns "" when no
     * cipher is available; Base64.DEFAULT inserts line breaks.
     */
    public <T> String encodeValue(T value) {
        if (cipher == null) {
            return "";
        }
        String text = jsonConverter.toJson(value);
        String enPutVal = "";
        try {
            enPutVal = Base64.encodeToString(text.getBytes(), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enPutVal;
    }

    public <T> T decodeValue(String value, Class classOfT) {
        if (cipher == null) {
            return null;
        }
        String text = null;
        try {
            // A malformed or null input is caught here, which leaves text null and returns null.
            text = new String(Base64.decode(value.getBytes(), Base64.DEFAULT));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        if (text == null) {
            return null;
        }
        try {
            return (T) jsonConverter.fromJson(text, classOfT);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return null;
    }

    @Override
    public <T> T get(String key, T defaultValue, Class classOfT) {
        // A stored value that fails to read or decodes to null also falls back to defaultValue.
        T result = get(key, classOfT);
        if (result == null) {
            result = defaultValue;
        }
        return result;
    }

    @Override
    public boolean contains(String key) {
        // Keys with any other prefix report false here and in delete.
        if (key.startsWith("file")) {
            return FileStore.hasFile(key);
        } else if (key.startsWith("sp")) {
            return StorageUtils.contains(components.context(), key);
        }
        return false;
    }

    @Override
    public boolean delete(String key) {
        if (key.startsWith("file")) {
            return FileStore.removeFile(key);
        } else if (key.startsWith("sp")) {
            return StorageUtils.remove(components.context(), key);
        }
        return false;
    }

}
