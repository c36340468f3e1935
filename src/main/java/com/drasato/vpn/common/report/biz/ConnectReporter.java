/*
 * Logs analytics events for the VPN connection lifecycle. onConnectStart records the start time
 * and server type in static fields. onConnected and onConnectFailed then read the current host,
 * port, region and group from MMKVStore and log them under the same "ud_connect_vpn" event, told
 * apart by the ConnectAction code. reportConnect builds that shared Bundle and derives the
 * duration from the stored start time, so onConnectStart must come first in each attempt.
 * onConnectFailDialog logs a separate fail-dialog event.
 */
package com.drasato.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bribeza.base.network.RequestManager;
import com.github.shadowsocks.preference.MMKVStore;
import com.google.gson.annotations.SerializedName;
import com.bribeza.base.network.BaseRequest;

public class ConnectReporter {
    /**
     * Set only by onConnectStart and reused by every later report until the next start, because
     * the connected and failed paths take no server type.
     */
    private static String selectServerType;
    /**
     * Epoch millis of the last onConnectStart. It is zero until then, and reportConnect treats
     * zero as no duration.
     */
    private static long startTime;

    private static void reportConnect(@NonNull Context context, int action, long ping, String server, int port, String region, String groupId, String stopMsg, boolean isSelectVip) {
        Bundle bundle = new Bundle();
        bundle.putString(ConnectEventKeys.KEY_SELECT_SERVER_TYPE, selectServerType);
        bundle.putBoolean(ConnectEventKeys.KEY_IS_SELECT_VIP, isSelectVip);
        bundle.putInt(ConnectEventKeys.KEY_ACTION, action);
        bundle.putLong(ConnectEventKeys.KEY_PING, ping);
        bundle.putString(ConnectEventKeys.KEY_SERVER, server);
        bundle.putInt(ConnectEventKeys.KEY_SERVER_PORT, port);
        bundle.putString(ConnectEventKeys.KEY_REGION, region);
        bundle.putString(ConnectEventKeys.KEY_GROUP_ID, groupId);
        bundle.putString(ConnectEventKeys.KEY_STOP_MSG, stopMsg);
        bundle.putInt(ConnectEventKeys.KEY_NET, com.bribeza.base.util.MostMagentaInherently.PribeZo(context));
        // Example: a start at 1,000,000 ms and a connected report at 1,003,500 ms give 3,500.
        // Before any start the value is 0 rather than the whole epoch time.
        bundle.putLong(ConnectEventKeys.KEY_DURATION, startTime > 0 ? System.currentTimeMillis() - startTime : 0);
        com.drasato.vpn.common.NowLegacyContained.FirebaseUserProperties.logEvent(context, "ud_connect_vpn", bundle);
    }

    public static void onConnectStart(@NonNull Context context, String region, String groupId, String serverType, boolean isSelectVip) {
        startTime = System.currentTimeMillis();
        selectServerType = serverType;
        // Ping, server, port and stop message go out as empty or zero; the start event carries
        // only the region, group, server type and VIP flag.
        reportConnect(context, ConnectAction.ACTION_START, 0, "", 0, region, groupId, "", isSelectVip);
    }

    public static void onConnected(@NonNull Context context) {
        String host = MMKVStore.TreeJumpedRectangular.PribeZo();
        int port = MMKVStore.TreeJumpedRectangular.NodeSensorTransformed();
        // The score cache key joins host and port with a colon, so port 443 gives "<host>:443".
        // The returned Long is unboxed into reportConnect's long parameter, so it must be non-null
        // here.
        Long ping = com.github.shadowsocks.ModesFailureAssociated.ServerSelector.getCachedScore(host + ":" + port);
        String region = MMKVStore.TreeJumpedRectangular.StopTestingIterations();
        String groupId = MMKVStore.TreeJumpedRectangular.BloodCountryCervical();
        // isSelectVip is always false here; only the start event carries the VIP choice.
        reportConnect(context, ConnectAction.ACTION_CONNECTED, ping, host, port, region, groupId, "", false);
        UacReportUtils.connectVpn(context);
    }

    /**
     * Unlike reportConnect, this builds its own Bundle under "ud_connect_fail_info". It leaves out
     * network type, duration and server type, and stores the caller's dialog action under
     * KEY_FAIL_DIALOG_ACTION.
     */
    public static void onConnectFailDialog(@NonNull Context context, int action, boolean isSelectVip) {
        Bundle bundle = new Bundle();
        bundle.putInt(ConnectEventKeys.KEY_FAIL_DIALOG_ACTION, action);
        bundle.putBoolean(ConnectEventKeys.KEY_IS_SELECT_VIP, isSelectVip);
        bundle.putString(ConnectEventKeys.KEY_GROUP_ID, MMKVStore.TreeJumpedRectangular.BloodCountryCervical());
        bundle.putString(ConnectEventKeys.KEY_REGION, MMKVStore.TreeJumpedRectangular.StopTestingIterations());
        bundle.putString(ConnectEventKeys.KEY_SERVER, MMKVStore.TreeJumpedRectangular.PribeZo());
        bundle.putInt(ConnectEventKeys.KEY_SERVER_PORT, MMKVStore.TreeJumpedRectangular.NodeSensorTransformed());
        com.drasato.vpn.common.NowLegacyContained.FirebaseUserProperties.logEvent(context, "ud_connect_fail_info", bundle);
    }

    public static void onConnectFailed(@NonNull Context context, String errorMessage) {
        String host = MMKVStore.TreeJumpedRectangular.PribeZo();
        int port = MMKVStore.TreeJumpedRectangular.NodeSensorTransformed();
        String region = MMKVStore.TreeJumpedRectangular.StopTestingIterations();
        String groupId = MMKVStore.TreeJumpedRectangular.BloodCountryCervical();
        // errorMessage is stored under KEY_STOP_MSG, and ping is sent as 0.
        reportConnect(context, ConnectAction.ACTION_FAILED, 0, host, port, region, groupId, errorMessage, false);
    }

    /**
     * Fills a ConnectUserRequest field for field like reportConnect's Bundle, with the same
     * duration rule, and posts it through RequestManager instead of logging to Firebase.
     */
    private static void sendConnectRequest(@NonNull Context context, int action, long ping, String server, int port, String region, String groupId, String stopMsg, boolean isSelectVip) {
        ConnectUserRequest connectUserRequest = new ConnectUserRequest();
        connectUserRequest.selectServerType = selectServerType;
        connectUserRequest.isSelectVip = isSelectVip;
        connectUserRequest.connectAction = action;
        connectUserRequest.connectPing = ping;
        connectUserRequest.connectServer = server;
        connectUserRequest.connectServerPort = port;
        connectUserRequest.connectRegion = region;
        connectUserRequest.connectGroupId = groupId;
        connectUserRequest.connectStopMsg = stopMsg;
        connectUserRequest.connectNet = com.bribeza.base.util.MostMagentaInherently.PribeZo(context);
        connectUserRequest.connectDuration = startTime > 0 ? System.currentTimeMillis() - startTime : 0;
        RequestManager.getInstance().post(com.drasato.vpn.common.JsDoubleAbsolute.PribeZo_2.WiOlympusLaunched, connectUserRequest, ConnectUserRequest.class, null);
    }

    /**
     * Codes stored under KEY_ACTION that separate the three states sharing the "ud_connect_vpn"
     * event.
     */
    public static class ConnectAction {
        /**
         * 开始连接
         */
        public static final int ACTION_START = 0;
        /**
         * 连接成功
         */
        public static final int ACTION_CONNECTED = 1;
        /**
         * 连接失败
         */
        public static final int ACTION_FAILED = 2;
    }

    /**
     * Bundle keys for both connect events; FixNetworkReporter also uses the KEY_GROUP_ID string.
     */
    public static class ConnectEventKeys extends com.drasato.vpn.common.NowLegacyContained.StopTestingIterations.FirebaseEventNames.UdEvents {
        public static final String KEY_SELECT_SERVER_TYPE = "ud_connect_select_server_type";
        public static final String KEY_IS_SELECT_VIP = "ud_connect_is_select_vip";
        public static final String KEY_ACTION = "ud_connect_action";
        public static final String KEY_PING = "ud_connect_ping";
        public static final String KEY_SERVER = "ud_connect_server";
        public static final String KEY_SERVER_PORT = "ud_connect_server_port";
        public static final String KEY_REGION = "ud_connect_region";
        public static final String KEY_GROUP_ID = "ud_connect_group_id";
        public static final String KEY_STOP_MSG = "ud_connect_stop_msg";
        public static final String KEY_NET = "ud_connect_net";
        public static final String KEY_FAIL_DIALOG_ACTION = "ud_connect_fail_dialog_action";
        public static final String KEY_DURATION = "ud_connect_duration";
    }

    /**
     * Gson body for sendConnectRequest. SerializedName sets the JSON field names, so
     * connectStopMsg is sent as "error_msg".
     */
    public static class ConnectUserRequest extends BaseRequest {
        @SerializedName("select_server_type")
        public String selectServerType;

        @SerializedName("select_vip")
        public boolean isSelectVip;

        @SerializedName("connect_action")
        public int connectAction;

        @SerializedName("server_ping")
        public long connectPing;

        @SerializedName("server")
        public String connectServer;

        @SerializedName("server_port")
        public int connectServerPort;

        @SerializedName("server_region")
        public String connectRegion;

        @SerializedName("server_group")
        public String connectGroupId;

        @SerializedName("error_msg")
        public String connectStopMsg;

        @SerializedName("connect_net")
        public int connectNet;

        @SerializedName("connect_duration")
        public long connectDuration;
    }
}
