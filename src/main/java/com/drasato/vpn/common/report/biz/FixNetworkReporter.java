/*
 * Logs a "ud_fix_network" event carrying the server, region, group and port stored in MMKVStore,
 * read at the moment of the call.
 */
package com.drasato.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.preference.MMKVStore;

public class FixNetworkReporter {
    public static void reportFixNetwork(@NonNull Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(FixNetworkKeys.KEY_SERVER, MMKVStore.TreeJumpedRectangular.PribeZo());
        bundle.putString(FixNetworkKeys.KEY_REGION, MMKVStore.TreeJumpedRectangular.StopTestingIterations());
        bundle.putString(FixNetworkKeys.KEY_GROUP_ID, MMKVStore.TreeJumpedRectangular.BloodCountryCervical());
        bundle.putInt(FixNetworkKeys.KEY_SERVER_PORT, MMKVStore.TreeJumpedRectangular.NodeSensorTransformed());
        com.drasato.vpn.common.NowLegacyContained.FirebaseUserProperties.logEvent(context, "ud_fix_network", bundle);
    }

    /**
     * Three keys use a "ud_connected_" prefix, but KEY_GROUP_ID is "ud_connect_group_id", the same
     * string as ConnectEventKeys.KEY_GROUP_ID. The group therefore lands under one parameter name
     * in both events.
     */
    public static class FixNetworkKeys extends com.drasato.vpn.common.NowLegacyContained.StopTestingIterations.FirebaseEventNames.UdEvents {
        public static final String KEY_SERVER_PORT = "ud_connected_server_port";
        public static final String KEY_SERVER = "ud_connected_server";
        public static final String KEY_GROUP_ID = "ud_connect_group_id";
        public static final String KEY_REGION = "ud_connected_region";
    }
}
