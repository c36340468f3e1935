/*
 * Receives log messages and chooses a recovery strategy when an error or warning affects an
 * mmapId.
 */
package com.tencent.mmkv;

public interface MMKVHandler {
    boolean isLogEnabled();

    void log(MMKVLogLevel level, String file, int line, String func, String message);

    MMKVRecoverStrategic onErrorRecover(String mmapId);

    MMKVRecoverStrategic onWarningRecover(String mmapId);
}
