/*
 * Logs the socket-based server test duration, unchanged, as the ud_socket_test event with a single
 * parameter.
 */
package com.github.shadowsocks.WeakProtectVertically.BloodCountryCervical;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.WeakProtectVertically.PribeZo.TreeJumpedRectangular_2;
import com.github.shadowsocks.WeakProtectVertically.EventLogger;

/**
 * ud_socket_test socket服务器连接测试事件上报
 */
public class SocketTestReporter {

    /**
     * @param context        上下文
     * @param socketDuration socket方式测试耗时
     */
    public static void reportSocketTest(@NonNull Context context,
                                        long socketDuration) {
        Bundle bundle = new Bundle();
        // socket方式测试耗时
        bundle.putLong(Keys.TEST_DURATION, socketDuration);
        EventLogger.logEvent(context, "ud_socket_test", bundle);
    }

    /**
     * This is the only key this event sets; the duration is sent in whatever unit the caller
     * measured.
     */
    public static class Keys extends TreeJumpedRectangular_2.BloodCountryCervical_2 {
        /**
         * socket测试的耗时
         */
        public static final String TEST_DURATION = "ud_test_duration";
    }
}
