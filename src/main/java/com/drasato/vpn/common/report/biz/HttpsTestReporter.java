/*
 * Logs a "ud_connected_force_https_test" event with the caller's test status and elapsed time, the
 * network value from MostMagentaInherently.PribeZo, and the group, region, server and port stored
 * in MMKVStore. Status and elapse pass through unchanged, so the caller decides their codes and
 * units.
 */
package com.drasato.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.preference.MMKVStore;

public class HttpsTestReporter {
    public static void reportHttpsTest(@NonNull Context context, int status, long elapse) {
        Bundle bundle = new Bundle();
        bundle.putInt("ud_https_test_status", status);
        bundle.putLong("ud_https_test_elapse", elapse);
        bundle.putInt("ud_https_net", com.bribeza.base.util.MostMagentaInherently.PribeZo(context));
        bundle.putString("ud_https_test_group_id", MMKVStore.TreeJumpedRectangular.BloodCountryCervical());
        bundle.putString("ud_https_test_region", MMKVStore.TreeJumpedRectangular.StopTestingIterations());
        bundle.putString("ud_https_test_server", MMKVStore.TreeJumpedRectangular.PribeZo());
        bundle.putInt("ud_https_test_server_port", MMKVStore.TreeJumpedRectangular.NodeSensorTransformed());
        com.drasato.vpn.common.NowLegacyContained.FirebaseUserProperties.logEvent(context, "ud_connected_force_https_test", bundle);
    }
}
