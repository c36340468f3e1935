/*
 * Reports a single HTTPS test result as the ud_home_https_test analytics event. It picks connected
 * or stop from the shared ConnectionStatus.state. It then adds the network value and the current
 * server's address, port, group id and region from MMKVStore, and hands the Bundle to EventLogger.
 */
package com.github.shadowsocks.WeakProtectVertically.BloodCountryCervical;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.WeakProtectVertically.EventLogger;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.bribeza.base.util.MostMagentaInherently;

public class HomeHttpsReporter {
    public static void reportHomeHttps(@NonNull Context context,
                                       String targetUrl,
                                       int testStatus,
                                       long httpsTotalDuration,
                                       String testMessage,
                                       int statusCode) {
        // Only the Connected state yields connected; Idle or any other state yields stop.
        String stateAct = (ConnectionStatus.state == BaseService.State.Connected) ?
                ConnectionStatus.ActionStrings.CONNECTED : ConnectionStatus.ActionStrings.STOP;
        MMKVStore mmkvStore = MMKVStore.TreeJumpedRectangular;

        String logInfo = "ip = " + mmkvStore.PribeZo() + ", testUrl = " + targetUrl + ", status = " + testStatus
                + ", statusCode = " + statusCode
                + ", elapse = "+ httpsTotalDuration + ", msg = " +testMessage + ", action = "+ stateAct;

        // Fills the same HttpsKeys as the connected-test reporter except the total and success
        // counts, which this call has no inputs for.
        Bundle bundle = new Bundle();
        bundle.putString(ConnectionStatus.HttpsKeys.ACTION, stateAct);
        bundle.putString(ConnectionStatus.HttpsKeys.TEST_URL, targetUrl);
        bundle.putInt(ConnectionStatus.HttpsKeys.TEST_STATUS, testStatus);
        bundle.putLong(ConnectionStatus.HttpsKeys.TEST_ELAPSE, httpsTotalDuration);
        bundle.putString(ConnectionStatus.HttpsKeys.TEST_MSG, testMessage);
        bundle.putInt(ConnectionStatus.HttpsKeys.TEST_STATUS_CODE, statusCode);
        bundle.putInt(ConnectionStatus.HttpsKeys.NET, MostMagentaInherently.PribeZo(context));
        bundle.putString(ConnectionStatus.HttpsKeys.TEST_GROUP_ID, mmkvStore.BloodCountryCervical()); // group id
        bundle.putString(ConnectionStatus.HttpsKeys.TEST_REGION, mmkvStore.StopTestingIterations()); // region
        bundle.putString(ConnectionStatus.HttpsKeys.TEST_SERVER, mmkvStore.PribeZo());
        bundle.putInt(ConnectionStatus.HttpsKeys.TEST_SERVER_PORT, mmkvStore.NodeSensorTransformed());

        // Server fields are read from the store at call time, so a server switch between the test
        // and this call shows up in the event.
        EventLogger.logEvent(context, "ud_home_https_test", bundle);
    }
}
