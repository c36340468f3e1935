package com.ironsource.sdk.params;

import com.ironsource.sdk.utils.SDKUtils;

import java.util.HashMap;

/**
 * Collects request parameters; values are stored as encoded strings.
 */
public final class RequestParams
{
    public HashMap<String, Object> params;

    public RequestParams()
    {
        this.params = new HashMap<>();
    }

    public final RequestParams addParam(String key, Object val)
    {
        // Null values are skipped, leaving any earlier value for the key unchanged.
        if (val != null)
        {
            params.put(key, SDKUtils.encodeString(val.toString()));
        }

        return this;
    }
}
