/*
 * Logs one Firebase event, ud_2s_api, for the start and for the end of an API call. Both public
 * methods funnel into reportApi, which fills a Bundle with the call fields, appends the VPN
 * connection details read from the shared MMKVStore instance, and logs it. The nested classes hold
 * the action codes and the Bundle key names the Bundle is filled under.
 */
package com.drasato.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.drasato.vpn.common.NowLegacyContained.FirebaseUserProperties;
import com.drasato.vpn.common.NowLegacyContained.StopTestingIterations.FirebaseEventNames;
import com.bribeza.base.util.MostMagentaInherently;

public class ApiReportUtils {

    /**
     * A start record carries zero duration, error 0, an empty message and HTTP status 0, so only
     * the path and the START action tell it apart.
     */
    public static void reportCallStart(@NonNull Context context, String callPath) {
        reportApi(context, callPath, 0, CallAction.START, 0, "", 0);
    }

    /**
     * callDurationTs and errorCode are logged as given; the HTTP status field is sent as 0 here
     * too, since this path passes no status through.
     */
    public static void reportCallEnd(@NonNull Context context,
                                     String callPath, long callDurationTs, int errorCode,
                                     String errorMsg) {
        reportApi(context, callPath, callDurationTs, CallAction.END, errorCode, errorMsg, 0);
    }

    private static void reportApi(@NonNull Context context,
                                  String callPath, long callDurationTs,
                                  int callAction, int errorCode, String errorMsg, int http) {
        Bundle param = new Bundle();
        param.putString(ApiKeys.CALL_PATH, callPath);
        param.putInt(ApiKeys.CALL_ACTION, callAction);
        param.putLong(ApiKeys.CALL_TIME, callDurationTs);
        // The network field is whatever MostMagentaInherently.PribeZo returns for this context,
        // stored as an int.
        param.putInt(ApiKeys.NET, MostMagentaInherently.PribeZo(context));
        param.putInt(ApiKeys.ERROR, errorCode);
        param.putString(ApiKeys.ERROR_MSG, errorMsg);
        param.putInt(ApiKeys.HTTP_STATUS, http);

        //连接信息
        addConnectInfo(param);

        // Connection fields are read at logging time, so an end event shows the store's state when
        // the call ended, not when it started.
        FirebaseUserProperties.logEvent(context, "ud_2s_api", param);
    }

    private static void addConnectInfo(Bundle params) {
        if (params == null) {
            return;
        }

        MMKVStore parse = MMKVStore.TreeJumpedRectangular;
        // True only when the store's MostMagentaInherently() value equals
        // BaseService.State.Connected; any other value gives false.
        params.putBoolean(ApiKeys.CONNECT_STATE, parse
                .MostMagentaInherently()
                == BaseService.State.Connected);
        params.putString(ApiKeys.CONNECT_REGION, parse
                .PribeZo());
        params.putInt(ApiKeys.CONNECT_IP, parse
                .NodeSensorTransformed());
        params.putString(ApiKeys.CONNECT_PORT, parse
                .StopTestingIterations());
    }

    /**
     * Action codes written under CALL_ACTION: 0 for a start record, 1 for an end record.
     */
    public static class CallAction {
        public static final int START = 0;

        public static final int END = 1;
    }

    public static class ApiKeys extends FirebaseEventNames.UdEvents {

        public static final String CALL_PATH = "ud_api_call_path";

        public static final String CALL_ACTION = "ud_api_call_action";

        public static final String CALL_TIME = "ud_api_call_time";

        public static final String NET = "ud_api_net";

        public static final String ERROR = "ud_api_error";

        public static final String ERROR_MSG = "ud_api_error_msg";

        public static final String HTTP_STATUS = "ud_api_http_status";

        public static final String CONNECT_STATE = "ud_api_connect_state";

        public static final String CONNECT_REGION = "ud_api_connect_region";

        public static final String CONNECT_IP = "ud_api_connect_ip";

        public static final String CONNECT_PORT = "ud_api_connect_port";

    }

}
