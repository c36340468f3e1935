package com.ironsource.sdk.callback;

/**
 * Key-based int and string writes, plus two separate removal operations.
 */
public interface TypedWriter extends Callback {
    void setInt(String key, int value);

    void setString(String key, String value);

    void remove(String key);

    void setStringIfAbsent(String key, String value);

    void clear(String key);
}
