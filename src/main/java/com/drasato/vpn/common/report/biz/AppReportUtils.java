/*
 * Reports app open, install attribution, VPN disconnect and retention events to Firebase, and runs
 * the install-info request. Most methods build a Bundle and call FirebaseUserProperties.logEvent.
 * Several also read or write CacheManager values so that a report happens only on first launch or
 * only once after 24 hours. requestInstallInfo posts an InstallParamsRequest, updates the cached
 * and persisted InstallInfoBean from the CnlInfo reply, and brackets the call with ApiReportUtils
 * start and end events. The static isReporting field and a cached flag together stop that request
 * from running while one is in flight, or again after a reply with code 0, 7 or 8.
 */
package com.drasato.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bribeza.base.NodeSensorTransformed.InstallTracker;
import com.bribeza.base.NodeSensorTransformed.VersionTracker;
import com.bribeza.base.network.RequestManager;
import com.drasato.vpn.common.NowLegacyContained.FirebaseUserProperties;
import com.drasato.vpn.common.installl.bean.InstallParamsRequest;
import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.bribeza.base.installl.bean.InstallInfoBean;
import com.telsavio.telsavio.DidPassiveAcceptable.LogUtil;

/**
 * Static helpers that build a Bundle of parameters and hand it to
 * FirebaseUserProperties.logEvent under a fixed event name.
 */
public class AppReportUtils {

    private static final String TAG = "AppReportUtils";

    /**
     * Set true when requestInstallInfo starts a request and reset to false only inside its
     * response callback; while it is true, further calls return at once.
     */
    public static boolean isReporting = false;

    /**
     * Bundle keys for the Play Store install event; reportPlayStoreInstall copies each value from
     * the matching InstallInfoBean getter.
     */
    public static class InstallKeys extends com.drasato.vpn.common.NowLegacyContained.StopTestingIterations.FirebaseEventNames.UdEvents {

        public static final String CNL = "ud_cnl";

        public static final String UTM_SOURCE = "ud_utm_source";

        public static final String UTM_MEDIUM = "ud_utm_medium";

        public static final String UTM_CAMPAIGN = "ud_utm_campaign";

        public static final String UTM_CONTENT = "ud_utm_content";

        public static final String UTM_INFO_SOURCE = "ud_utm_info_source";

        public static final String UTM_IS_FIRST_INSTALL = "ud_utm_is_first_install";

        public static final String UTM_CREATIVE_ID = "ud_utm_creative_id";

        public static final String UTM_COUNTRY = "ud_utm_country";
    }

    public static class AppKeys extends com.drasato.vpn.common.NowLegacyContained.StopTestingIterations.FirebaseEventNames.UdEvents {

        public static final String OPEN_DAY_INDEX = "ud_open_day_index";

        public static final String VPN_DISCONNECT = "ud_vpn_disconnect";

        public static final String OPEN_USER_CNL = "ud_open_user_cnl";

    }

    public static void reportAppOpen(@NonNull Context context, int dayIndex) {
        LogUtil.debug(TAG, "open");
        Bundle param = new Bundle();
        param.putInt(AppKeys.OPEN_DAY_INDEX, dayIndex);
        final InstallInfoBean installInfoBean = InstallTracker
                .loadCachedInstallInfo();
        // The channel is added only when cached install info exists, so an open reported before
        // that carries just the day index.
        if (installInfoBean != null) {
            param.putString(AppKeys.OPEN_USER_CNL, installInfoBean.getCnl());
        }
        FirebaseUserProperties.logEvent(context, "ud_app_open", param);
    }

    /**
     * The install request events below share one event name and differ only in the action number
     * and platform value; each returns without reporting when
     * VersionTracker.isFirstLaunch() is false.
     */
    public static void reportInstallRequestAdjustTypeOne(@NonNull Context context) {
        if (!VersionTracker.isFirstLaunch()) return;

        Bundle param = new Bundle();
        param.putInt("action", 1);
        param.putString("platform", "adjust");
        FirebaseUserProperties.logEvent(context, "ud_install_request_install_url", param);
    }

    public static void reportInstallRequestAdjustTypeTwo(@NonNull Context context) {
        if (!VersionTracker.isFirstLaunch()) return;

        Bundle param = new Bundle();
        param.putInt("action", 2);
        param.putString("platform", "adjust");
        FirebaseUserProperties.logEvent(context, "ud_install_request_install_url", param);
    }

    public static void reportInstallRequestAdjustTypeThree(@NonNull Context context) {
        if (!VersionTracker.isFirstLaunch()) return;

        Bundle param = new Bundle();
        param.putInt("action", 3);
        param.putString("platform", "adjust");
        FirebaseUserProperties.logEvent(context, "ud_install_request_install_url", param);
    }

    /**
     * Same event name as the Adjust variants; the platform value "all" separates these, and this
     * platform has only actions 1 and 2.
     */
    public static void reportInstallRequestAllTypeOne(@NonNull Context context) {
        if (!VersionTracker.isFirstLaunch()) return;

        Bundle param = new Bundle();
        param.putInt("action", 1);
        param.putString("platform", "all");
        FirebaseUserProperties.logEvent(context, "ud_install_request_install_url", param);
    }

    public static void reportInstallRequestAllTypeTwo(@NonNull Context context) {
        if (!VersionTracker.isFirstLaunch()) return;

        Bundle param = new Bundle();
        param.putInt("action", 2);
        param.putString("platform", "all");
        FirebaseUserProperties.logEvent(context, "ud_install_request_install_url", param);
    }

    public static void reportPlayStoreInstall(@NonNull Context context, InstallInfoBean installInfoBean) {
        // The cached flag is written before the event is built. installInfoBean must be non-null,
        // because every parameter is read from it.
        CacheManager.put(com.drasato.vpn.common.JsDoubleAbsolute.BloodCountryCervical_2.ModesFailureAssociated, Boolean.TRUE);
        Bundle param = new Bundle();
        param.putString(InstallKeys.UTM_SOURCE, installInfoBean.getUtmSource());
        param.putString(InstallKeys.CNL, installInfoBean.getCnl());
        param.putString(InstallKeys.UTM_MEDIUM, installInfoBean.getUtmMedium());
        param.putString(InstallKeys.UTM_CAMPAIGN, installInfoBean.getUtmCampaign());
        param.putString(InstallKeys.UTM_CONTENT, installInfoBean.getUtmContent());
        param.putString(InstallKeys.UTM_INFO_SOURCE, installInfoBean.getInfoSource());
        param.putBoolean(InstallKeys.UTM_IS_FIRST_INSTALL, installInfoBean.isFirstInstall());
        param.putString(InstallKeys.UTM_CREATIVE_ID, installInfoBean.getUtmCreativeId());
        param.putString(InstallKeys.UTM_COUNTRY, installInfoBean.getUtmCountry());

        FirebaseUserProperties.logEvent(context,
                "ud_app_play_store_install", param);
    }

    public static void reportVpnDisconnect(@NonNull Context context, String disconnectType) {
        Bundle param = new Bundle();
        param.putString(AppKeys.VPN_DISCONNECT, disconnectType);
        FirebaseUserProperties.logEvent(context, "ud_disconnect_vpn", param);
    }

    /**
     * Driven by two cached values, a done flag and a start time. The first call stores the current
     * time and logs nothing. Later calls log ud_24h_retention once the stored time is at least a
     * day old, then set the done flag so the event never fires again.
     */
    public static void report24hRetention(Context context) {
        if (CacheManager.getBoolean(com.drasato.vpn.common.JsDoubleAbsolute.BloodCountryCervical_2.GamutPanningComposer, false)){
            return;
        }
        // 0 is the default when the key is absent and is read as "no start time yet".
        long initTime = CacheManager.getLong(com.drasato.vpn.common.JsDoubleAbsolute.BloodCountryCervical_2.AnonRebuildCurrently_2, 0L);
        if (initTime == 0) {
            CacheManager.put(com.drasato.vpn.common.JsDoubleAbsolute.BloodCountryCervical_2.AnonRebuildCurrently_2,
                    System.currentTimeMillis());
            return;
        }
        long delta = System.currentTimeMillis() - initTime;
        // 24*60*60*1000 = 86,400,000 ms, which fits in an int. Example: with a start stored at
        // 1,000,000, a call at 87,400,000 gives a delta of 86,400,000, so the event fires. A call
        // at 87,399,999 falls one short, and nothing is logged or changed.
        if (delta >= 24 * 60 * 60 * 1000) {
            FirebaseUserProperties.logEvent(context, "ud_24h_retention",
                    new Bundle());
            CacheManager.put(com.drasato.vpn.common.JsDoubleAbsolute.BloodCountryCervical_2.GamutPanningComposer, Boolean.TRUE);
        }
    }

    /**
     * 请求接口调用
     */
    public static void requestInstallInfo(@NonNull Context context, InstallParamsRequest request) {
        // There are two gates: isReporting for a request already in flight, and the cached flag
        // that an earlier reply with code 0, 7 or 8 left TRUE.
        if (isReporting) return;

        final boolean isRequesting = CacheManager.getBoolean(com.drasato.vpn.common.JsDoubleAbsolute.BloodCountryCervical_2.NowLegacyContained, false);
        if (isRequesting) return;

        isReporting = true;

        if (context == null || request == null) return;
        final long startTime = System.currentTimeMillis();
        // The start event and the end event in the callback use the same path constant, so the two
        // records pair up by path.
        ApiReportUtils.reportCallStart(context, com.drasato.vpn.common.JsDoubleAbsolute.PribeZo_2.PinchObservePlayback);
        RequestManager
                .getInstance()
                .post(com.drasato.vpn.common.JsDoubleAbsolute.PribeZo_2.PinchObservePlayback, request, com.drasato.vpn.common.installl.bean.CnlInfo.class,
                        new com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2<com.drasato.vpn.common.installl.bean.CnlInfo>() {
                            @Override
                            public void TreeJumpedRectangular(@NonNull com.bribeza.base.GamutPanningComposer.JsDoubleAbsolute_2<com.drasato.vpn.common.installl.bean.CnlInfo> task) {
                                // Result codes 0, 7 and 8 take the first branch, which stores TRUE
                                // so later calls skip the request. Any other code stores FALSE,
                                // letting a later call try again.
                                if (task.TreeJumpedRectangular() == 0 || task.TreeJumpedRectangular() == 7
                                        || task.TreeJumpedRectangular() == 8) {
                                    CacheManager.put(com.drasato.vpn.common.JsDoubleAbsolute.BloodCountryCervical_2.NowLegacyContained, Boolean.TRUE);
                                    // When the current channel is anything but "gp", a new bean
                                    // holds the reply's channel as both its channel and its utm
                                    // source. It is then written to the cache, to persistent
                                    // storage and through saveTelsavioInstallInfo; its other
                                    // fields keep their defaults.
                                    if (!InstallTracker.getInstallInfo().getCnl().equals("gp")) {
                                        InstallInfoBean installInfoBean = new InstallInfoBean();
                                        installInfoBean.setCnl(task.PribeZo().getCnl());
                                        installInfoBean.setUtmSource(task.PribeZo().getCnl());
                                        InstallTracker.setCachedInstallInfo(installInfoBean);
                                        InstallTracker.persistInstallInfo(context, installInfoBean);
                                        InstallTracker.saveTelsavioInstallInfo(installInfoBean);
                                    } else {
                                        // For "gp", only the channel of an existing cached bean
                                        // with a non-empty channel is overwritten, and only in the
                                        // cache; other fields keep their values.
                                        InstallInfoBean oldBean = InstallTracker.loadCachedInstallInfo();
                                        if (oldBean != null && !TextUtils.isEmpty(oldBean.getCnl())) {
                                            oldBean.setCnl(task.PribeZo().getCnl());
                                            InstallTracker.setCachedInstallInfo(oldBean);
                                        }
                                    }
                                } else {
                                    CacheManager.put(com.drasato.vpn.common.JsDoubleAbsolute.BloodCountryCervical_2.NowLegacyContained, Boolean.FALSE);
                                }
                                // Duration is now minus startTime, or 0 when startTime is not
                                // positive. task.TreeJumpedRectangular() is passed as the error
                                // code and task.BloodCountryCervical() as the message, whichever
                                // branch ran above.
                                ApiReportUtils.reportCallEnd(context, com.drasato.vpn.common.JsDoubleAbsolute.PribeZo_2.PinchObservePlayback,
                                        startTime > 0 ? System.currentTimeMillis() - startTime : 0, task.TreeJumpedRectangular(), task.BloodCountryCervical());
                                // Cleared last, after the cache writes and the end event, so a new
                                // call cannot start until this reply is fully handled.
                                isReporting = false;
                            }
                        });
    }
}
