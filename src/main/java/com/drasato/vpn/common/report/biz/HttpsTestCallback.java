/*
 * Kotlin Function1 that, when invoked with a network state, logs a subscription-failure detail
 * event with vip_action 6. The event combines the error values captured at construction with the
 * VIP source and VPN state read at invoke time. VipReporter.reportSubscribeFailure creates it and
 * hands it to HttpsTester.
 */
package com.drasato.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import com.github.shadowsocks.preference.MMKVStore;

public final class HttpsTestCallback implements kotlin.jvm.functions.Function1 {
    public final int errorCode;
    public final String errorDescription;
    public final int googleResponseCode;
    public final Context context;

    public HttpsTestCallback(int errorCode, String errorDescription, int googleResponseCode, Context context) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.googleResponseCode = googleResponseCode;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = new Bundle();
        bundle.putInt("vip_action", 6);
        bundle.putString("open_source", VipReporter.openSource);
        bundle.putInt("error_code", errorCode);
        bundle.putString("error_description", errorDescription);
        bundle.putInt("google_response_code", googleResponseCode);
        bundle.putInt("network_state", (Integer) obj);
        bundle.putInt("vpn_connect", MMKVStore.TreeJumpedRectangular.JsDoubleAbsolute() ? 1 : 0);
        // Example: host h, port 443 and region value r give "host:h;port:443;IosCode:r".
        bundle.putString("vpn_state", "host:" + MMKVStore.TreeJumpedRectangular.PribeZo() + ";port:" + MMKVStore.TreeJumpedRectangular.NodeSensorTransformed() + ";IosCode:" + MMKVStore.TreeJumpedRectangular.StopTestingIterations());
        com.drasato.vpn.common.NowLegacyContained.FirebaseUserProperties.logEvent(context, "ud_vip_subscribe_detail", bundle);
        // Returning null satisfies Function1's Object return type.
        return null;
    }
}
