/*
 * Holds the Android context and lazily builds the JSON converter, value codec and cipher that
 * CacheStoreImpl reads once in its constructor. Each getter creates its instance on the first call
 * and returns that same instance afterwards.
 */
package com.bribeza.base.BloodCountryCervical;

import android.content.Context;

import com.google.gson.GsonBuilder;

/**
 * 用于创建JSON解析、加密解密、完成存储的Handler
 */

public class CacheComponents {

    private JsonConverter jsonConverter;
    private ValueCodec valueCodec;
    private Crypter cipher;
    private Context context;

    public CacheComponents(Context context) {
        this.context = context;
    }

    public Context context() {
        return context;
    }

    public JsonConverter jsonConverter() {
        if (jsonConverter == null) {
            // serializeNulls makes Gson write null fields as explicit JSON nulls instead of
            // leaving them out.
            jsonConverter = new GsonJsonConverter(new GsonBuilder().serializeNulls().create());
        }
        return jsonConverter;
    }

    public ValueCodec valueCodec() {
        if (valueCodec == null) {
            valueCodec = new DefaultValueCodec();
        }
        return valueCodec;
    }

    public Crypter cipher() {
        if (cipher == null) {
            // The instance is cached even when it is unavailable; every call returns null while
            // it is unavailable.
            cipher = new DefaultCrypter(context);
        }
        // Availability is checked on every call, not only when the instance is created.
        if (!cipher.isAvailable()) {
            return null;
        }
        return cipher;
    }
}
