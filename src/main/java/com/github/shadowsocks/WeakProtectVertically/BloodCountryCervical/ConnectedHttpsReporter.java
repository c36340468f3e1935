/*
 * Reports one HTTPS test run as the ud_connected_https_test analytics event. It reads the shared
 * ConnectionStatus.state to pick the action string. It pulls the current server's address, port,
 * group id and region from the shared MMKVStore instance. It merges these with the caller's test
 * results and counts into a Bundle, which EventLogger sends.
 */
package com.github.shadowsocks.WeakProtectVertically.BloodCountryCervical;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.WeakProtectVertically.EventLogger;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.bribeza.base.util.MostMagentaInherently;

/**
 * 连接状态下HTTPS访问测试事件,上报接口
 */
public class ConnectedHttpsReporter {

    /**
     * @param context            上下文
     * @param targetUrl          https 访问 url
     * @param testStatus         https 测试结果
     * @param httpsTotalDuration https 测试耗时
     * @param testTotalCount     https 测试次数
     * @param testSuccessCount   https 测试成功的次数
     * @param testMessage        访问测试失败的原因
     * @param statusCode         http code
     */
    public static void reportConnectedHttpsTest(@NonNull Context context,
                                                String targetUrl,
                                                int testStatus,
                                                long httpsTotalDuration,
                                                int testTotalCount,
                                                int testSuccessCount,
                                                String testMessage,
                                                int statusCode) {
        // Any state other than Connected is reported as stop, so the action field only ever holds
        // these two values.
        String stateAct = (ConnectionStatus.state == BaseService.State.Connected) ?
                ConnectionStatus.ActionStrings.CONNECTED : ConnectionStatus.ActionStrings.STOP;
        MMKVStore mmkvStore = MMKVStore.TreeJumpedRectangular;

        String logInfo = "ip = " + mmkvStore.PribeZo() + ", testUrl = " + targetUrl + ", status = " + testStatus
                + ", statusCode = " + statusCode
                + ", elapse = " + httpsTotalDuration + ", msg = " + testMessage + ", action = " + stateAct;

        Bundle bundle = new Bundle();
        bundle.putString(ConnectionStatus.HttpsKeys.ACTION, stateAct);
        bundle.putString(ConnectionStatus.HttpsKeys.TEST_URL, targetUrl);
        bundle.putInt(ConnectionStatus.HttpsKeys.TEST_STATUS, testStatus);
        bundle.putLong(ConnectionStatus.HttpsKeys.TEST_ELAPSE, httpsTotalDuration);
        bundle.putString(ConnectionStatus.HttpsKeys.TEST_MSG, testMessage);
        bundle.putInt(ConnectionStatus.HttpsKeys.TEST_STATUS_CODE, statusCode);
        // The network value is whatever MostMagentaInherently.PribeZo returns for this context; it
        // is read at call time, not passed in.
        bundle.putInt(ConnectionStatus.HttpsKeys.NET, MostMagentaInherently.PribeZo(context));
        bundle.putString(ConnectionStatus.HttpsKeys.TEST_GROUP_ID, mmkvStore.BloodCountryCervical()); // group id
        bundle.putString(ConnectionStatus.HttpsKeys.TEST_REGION, mmkvStore.StopTestingIterations()); // region
        bundle.putString(ConnectionStatus.HttpsKeys.TEST_SERVER, mmkvStore.PribeZo());
        bundle.putInt(ConnectionStatus.HttpsKeys.TEST_SERVER_PORT, mmkvStore.NodeSensorTransformed());
        // The counts are sent as given, with no rate derived here; three successes in five tries
        // are sent as 5 and 3.
        bundle.putInt(ConnectionStatus.HttpsKeys.TEST_TOTAL_CNT, testTotalCount);
        bundle.putInt(ConnectionStatus.HttpsKeys.TEST_SUCC_CNT, testSuccessCount);
        // The key set is the same as the home HTTPS test plus the two counts, so the event name is
        // what separates the two reports.
        EventLogger.logEvent(context, "ud_connected_https_test", bundle);
    }
}
