/*
 * Single-method callback that receives a log message as one string.
 */
package com.tencent.mmkv;

public interface MMKVLogger {
    void log(String log);
}
