/*
 * Packs one ping result into a Bundle and logs it as ud_ping: the server, average latency, success
 * rate and the current network value. The values are sent exactly as passed, and the rate stays a
 * float.
 */
package com.github.shadowsocks.WeakProtectVertically.BloodCountryCervical;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.WeakProtectVertically.PribeZo.TreeJumpedRectangular_2;
import com.github.shadowsocks.WeakProtectVertically.EventLogger;
import com.bribeza.base.util.MostMagentaInherently;

public class PingReporter {
    /**
     * These keys use a ud_ping_ prefix, separate from the server keys of the usage and summary
     * events.
     */
    public static class Keys extends TreeJumpedRectangular_2.BloodCountryCervical_2 {
        public static final String SERVER = "ud_ping_server";
        public static final String AVG = "ud_ping_avg";
        public static final String RATE = "ud_ping_rate";
        public static final String NET = "ud_ping_net";
    }

    /**
     * ud_ping 服务器ping结果上报
     *
     * @param pingServer   服务器
     * @param pingAvgSpeed 平均时延
     * @param pingSuccRate 成功率
     */
    public static void reportPing(@NonNull Context context,
                                  String pingServer,
                                  int pingAvgSpeed,
                                  float pingSuccRate) {
        Bundle bundle = new Bundle();
        bundle.putString(Keys.SERVER, pingServer);
        bundle.putInt(Keys.AVG, pingAvgSpeed);
        bundle.putFloat(Keys.RATE, pingSuccRate);
        // The network value is read from the context at call time rather than passed in.
        bundle.putInt(Keys.NET, MostMagentaInherently.PribeZo(context));

        EventLogger.logEvent(context, "ud_ping", bundle);
    }
}
