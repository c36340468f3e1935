package com.ironsource.sdk.callback;

/**
 * Despite its name, this writer accepts string values as well as ints.
 */
public interface IntWriter extends Callback
{
    void putString(String key, String value);

    void putInt(String key, int value);

    void delete(String key);
}
