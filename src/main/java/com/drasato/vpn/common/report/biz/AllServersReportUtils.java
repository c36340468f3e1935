/*
 * Logs the event ud_all_servers_time_out with an empty Bundle through
 * FirebaseUserProperties.logEvent; the caller supplies a non-null Context.
 */
package com.drasato.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.drasato.vpn.common.NowLegacyContained.FirebaseUserProperties;

/**
 * 服务器链接超时
 */
public class AllServersReportUtils {

    public static void reportAllServersTimeOut(@NonNull Context context) {
        FirebaseUserProperties.logEvent(context,
                "ud_all_servers_time_out", new Bundle());
    }
}
