/*
 * Builds Firebase Analytics parameter bundles for ad lifecycle events and sends them through
 * AnonRebuildCurrently.StopTestingIterations. Every event is therefore dropped when that class's
 * logging switch is off or the context is null. Each event method fills its own keys and stamps an
 * ad_action code. It then calls PribeZo(Bundle) to append install attribution and the connection
 * snapshot last stored by FlushWritingSeventeen, so connection fields reflect whatever was stored
 * before the event. Show, click, reward and play events are also passed to AdActionReporter before
 * the bundle is built, and two helpers send Adjust events using token strings held in static
 * fields.
 */
package com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

public class PribeZo_2 {

    /**
     * Same text as the literal event name the action methods below pass to the dispatcher. Those
     * methods do not read this constant, so editing it does not rename their events.
     */
    public static final String TreeJumpedRectangular = "ud_ad_action_info";
    /**
     * Matches the literal event name used by the three request methods gated on PribeZo. Like the
     * constant above, it is not read by them.
     */
    public static final String BloodCountryCervical = "ud_ad_request_info";
    /**
     * Gate for the three ud_ad_request_info events. It is false by default, so those methods
     * return before building a bundle until something sets it.
     */
    public static boolean PribeZo;
    /**
     * Start of the connection snapshot, which FlushWritingSeventeen writes and PribeZo(Bundle)
     * copies into every bundle. It keeps its default values until the first FlushWritingSeventeen
     * call.
     */
    private static boolean sConnectState;
    private static String sConnectHost;
    private static int sConnectPort;
    /**
     * Adjust event token sent by PinchBinaryApplicable. It is read at call time, so whatever it
     * holds then is what Adjust receives.
     */
    public static String DualWrittenRecently = "";
    private static String sConnectRegion;
    private static boolean sConnectIsVip;
    /**
     * These values are written under the ad_action key to tell events apart within one event
     * stream. Each is put by exactly one method below, and FinDisposeVolatile reuses 3 by
     * delegating to ButEffortComplexity.
     */
    private static final int AD_ACTION_15 = 15;
    private static final int AD_ACTION_1 = 1;
    private static final int AD_ACTION_2 = 2;
    private static final int AD_ACTION_3 = 3;
    private static final int AD_ACTION_4 = 4;
    private static final int AD_ACTION_5 = 5;
    private static final int AD_ACTION_6 = 6;
    private static final int AD_ACTION_7 = 7;
    private static final int AD_ACTION_8 = 8;
    private static final int AD_ACTION_9 = 9;
    private static final int AD_ACTION_10 = 10;
    private static final int AD_ACTION_11 = 11;
    private static final int AD_ACTION_12 = 12;
    private static final int AD_ACTION_13 = 13;
    private static final int AD_ACTION_16 = 16;
    private static final int AD_ACTION_20 = 20;
    private static final int AD_ACTION_21 = 21;
    private static final int AD_ACTION_22 = 22;
    private static final int AD_ACTION_23 = 23;
    /**
     * Adjust event token sent by NodeSensorTransformed, read at call time.
     */
    public static String InputFramerBasketball = "";

    ///广告位
    /*****************************************************************************/
    public static final String NowLegacyContained = "ad_scenes_home_banner";
    /**
     * These public scene names are not referenced inside this class. The event methods accept any
     * adScenes string and write it under ad_scenes unchanged.
     */
    public static final String WeakProtectVertically = "ad_scenes_home_native";
    public static final String DidPassiveAcceptable = "ad_scenes_home_vip_reward";
    public static final String FinDisposeVolatile = "ad_scenes_credit_request";
    public static final String NeedTransitSelection = "ad_scenes_credit_page";
    public static final String MostMagentaInherently = "ad_scenes_credit_dialog";
    public static final String ModesFailureAssociated = "ad_scenes_result_native";
    public static final String PairLinkingKilobytes = "ad_scenes_server_vip_reward";
    public static final String StopTestingIterations = "ad_scenes_clod_enter";
    public static final String HooksRotorsCentimeter = "ad_scenes_resume_connect";
    public static final String NodeSensorTransformed = "ad_scenes_hot_enter";
    public static final String JsDoubleAbsolute = "ad_scenes_disconnect";
    public static final String AnonRebuildCurrently_2 = "ad_scenes_connect";
    public static final String GamutPanningComposer = "ad_scenes_region_back";
    /*****************************************************************************/


    /**
     * 服务器连接状态
     *
     * @param vpnStateConnected 是否连接成功
     * @param serverHost        服务器地址
     * @param serverPort        端口
     * @param serverRegion      地区代码
     * @param isVip             当前是否为VIP
     */
    public static void FlushWritingSeventeen(boolean vpnStateConnected, String serverHost, int serverPort, String serverRegion, boolean isVip) {
        // All five fields are replaced together and persist until the next call. An empty or null
        // serverHost makes PribeZo(Bundle) skip every connection field, including the state flag.
        sConnectState = vpnStateConnected;
        sConnectHost = serverHost;
        sConnectPort = serverPort;
        sConnectRegion = serverRegion;
        sConnectIsVip = isVip;
    }

    public static String BloodCountryCervical(String value) {
        // Caps text at 100 characters for the error parameters. A 250-character message keeps its
        // first 100, while null, empty and shorter values come back unchanged, so a null error is
        // still put as null.
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        if (value.length() > 100) {
            return value.substring(0, 100);
        }
        return value;
    }

    public static void PribeZo(Bundle bundle) {
        // Changes the given bundle in place. None of the attribution or connection keys overlap
        // the event keys, so callers can run this after putting their own fields without anything
        // being overwritten.
        if (bundle == null) {
            return;
        }
        com.telsavio.telsavio.WeakProtectVertically.UtmParams requestParamsInfo = com.telsavio.telsavio.WeakProtectVertically.AdReporter.getInstance().getInstallInfo();
        // When install info is unavailable, none of the seven utm fields are set. The connection
        // fields below are still handled independently.
        if (requestParamsInfo != null) {
            bundle.putString(TreeJumpedRectangular_2.BytesMotionEvaluation, requestParamsInfo.getChannel());
            bundle.putString(TreeJumpedRectangular_2.PinchBinaryApplicable, requestParamsInfo.getSource());
            bundle.putString(TreeJumpedRectangular_2.NikeCosmicCollapsed, requestParamsInfo.getCampaign());
            bundle.putString(TreeJumpedRectangular_2.MemFactoryDecompress, requestParamsInfo.getMedium());
            bundle.putString(TreeJumpedRectangular_2.WiOlympusLaunched, requestParamsInfo.getContent());
            bundle.putString(TreeJumpedRectangular_2.PinchObservePlayback, requestParamsInfo.getCountry());
            bundle.putString(TreeJumpedRectangular_2.SwipeInputsSelected, requestParamsInfo.getCreativeId());
        }
        // This early return drops only the ad_connect_* fields; any attribution added above stays
        // in the bundle.
        if (TextUtils.isEmpty(sConnectHost)) {
            return;
        }
        bundle.putBoolean(TreeJumpedRectangular_2.TreeJumpedRectangular, sConnectState);
        bundle.putString(TreeJumpedRectangular_2.BloodCountryCervical, sConnectHost);
        bundle.putInt(TreeJumpedRectangular_2.PribeZo, sConnectPort);
        bundle.putString(TreeJumpedRectangular_2.StopTestingIterations, sConnectRegion);
        bundle.putBoolean(TreeJumpedRectangular_2.NodeSensorTransformed, sConnectIsVip);
    }

    public static void PinchBinaryApplicable() {
        // A fresh AdjustEvent is built from the token field on each call, and nothing is cached
        // between calls.
        AdjustEvent adjustEvent = new AdjustEvent(DualWrittenRecently);
        Adjust.trackEvent(adjustEvent);
    }

    public static void NodeSensorTransformed() {
        AdjustEvent adjustEvent = new AdjustEvent(InputFramerBasketball);
        Adjust.trackEvent(adjustEvent);
    }

    public static void HooksRotorsCentimeter(Context context, String adScenes) {
        // Action 1 carries only the scene plus the shared fields. Like every event method here, it
        // builds a new Bundle per call, then appends attribution and connection fields before
        // dispatch.
        Bundle params = new Bundle();
        params.putString(TreeJumpedRectangular_2.JsDoubleAbsolute, adScenes);
        params.putInt(TreeJumpedRectangular_2.WeakProtectVertically, AD_ACTION_1);

        PribeZo(params);

        AnonRebuildCurrently.StopTestingIterations(context, "ud_ad_action_info", params);
    }

    public static void MostMagentaInherently(Context context, String adScenes) {
        // Action 2, with the same scene-only shape as action 1.
        Bundle params = new Bundle();
        params.putString(TreeJumpedRectangular_2.JsDoubleAbsolute, adScenes);
        params.putInt(TreeJumpedRectangular_2.WeakProtectVertically, AD_ACTION_2);

        PribeZo(params);

        AnonRebuildCurrently.StopTestingIterations(context, "ud_ad_action_info", params);
    }

    public static void ButEffortComplexity(Context context, String adCacheId, String adScenes, String adType, String adUnitId, long getCacheTime) {
        // Action 3 reports the show to AdActionReporter first, even when Firebase logging is off.
        // It then logs ad type, cache id, unit id and cache time.
        AdActionReporter.reportShow(context, adCacheId, adScenes, adType, adUnitId);

        Bundle params = new Bundle();
        params.putString(TreeJumpedRectangular_2.JsDoubleAbsolute, adScenes);
        params.putString(TreeJumpedRectangular_2.GamutPanningComposer, adType);
        params.putString(TreeJumpedRectangular_2.AnonRebuildCurrently, adCacheId);
        params.putString(TreeJumpedRectangular_2.ModesFailureAssociated, adUnitId);
        params.putInt(TreeJumpedRectangular_2.WeakProtectVertically, AD_ACTION_3);
        params.putLong(TreeJumpedRectangular_2.NowLegacyContained, getCacheTime);

        PribeZo(params);

        AnonRebuildCurrently.StopTestingIterations(context, "ud_ad_action_info", params);
    }

    public static void FinDisposeVolatile(Context context, String adCacheId, String adScenes, String adType, String adUnitId) {
        // This is a show without a cache time: it delegates with 0, so ad_cache_time is still
        // present and equals 0 for these calls.
        ButEffortComplexity(context, adCacheId, adScenes, adType, adUnitId, 0L);
    }

    public static void StopTestingIterations(Context context, String adCacheId, String adScenes, String adType, String adUnitId, long cacheTime) {
        // Action 4 reports the click to AdActionReporter, then logs it without an ad_cache_time
        // field.
        AdActionReporter.reportClick(context, adCacheId, adScenes, adType, adUnitId);

        Bundle params = new Bundle();
        params.putString(TreeJumpedRectangular_2.JsDoubleAbsolute, adScenes);
        params.putString(TreeJumpedRectangular_2.GamutPanningComposer, adType);
        params.putString(TreeJumpedRectangular_2.AnonRebuildCurrently, adCacheId);
        params.putString(TreeJumpedRectangular_2.ModesFailureAssociated, adUnitId);
        params.putInt(TreeJumpedRectangular_2.WeakProtectVertically, AD_ACTION_4);

        PribeZo(params);

        AnonRebuildCurrently.StopTestingIterations(context, "ud_ad_action_info", params);
    }

    public static void WiOlympusLaunched(Context context, String adCacheId, String adScenes, String adType, String adUnitId, long getCacheTime) {
        // Action 7 reports the reward to AdActionReporter and logs it together with the cache
        // time.
        AdActionReporter.reportReward(context, adCacheId, adScenes, adType, adUnitId);

        Bundle params = new Bundle();
        params.putString(TreeJumpedRectangular_2.JsDoubleAbsolute, adScenes);
        params.putString(TreeJumpedRectangular_2.GamutPanningComposer, adType);
        params.putString(TreeJumpedRectangular_2.AnonRebuildCurrently, adCacheId);
        params.putString(TreeJumpedRectangular_2.ModesFailureAssociated, adUnitId);
        params.putInt(TreeJumpedRectangular_2.WeakProtectVertically, AD_ACTION_7);
        params.putLong(TreeJumpedRectangular_2.NowLegacyContained, getCacheTime);

        PribeZo(params);

        AnonRebuildCurrently.StopTestingIterations(context, "ud_ad_action_info", params);
    }

    public static void PinchObservePlayback(Context context, String adCacheId, String adScenes, String adType, String adUnitId) {
        // Action 6 reports the play to AdActionReporter and logs it without a cache time.
        AdActionReporter.reportPlay(context, adCacheId, adScenes, adType, adUnitId);

        Bundle params = new Bundle();
        params.putString(TreeJumpedRectangular_2.JsDoubleAbsolute, adScenes);
        params.putString(TreeJumpedRectangular_2.GamutPanningComposer, adType);
        params.putString(TreeJumpedRectangular_2.AnonRebuildCurrently, adCacheId);
        params.putString(TreeJumpedRectangular_2.ModesFailureAssociated, adUnitId);
        params.putInt(TreeJumpedRectangular_2.WeakProtectVertically, AD_ACTION_6);

        PribeZo(params);

        AnonRebuildCurrently.StopTestingIterations(context, "ud_ad_action_info", params);
    }

    public static void SwipeInputsSelected(Context context, String adCacheId, String adScenes, String adType, String adUnitId) {
        // Action 8 is logged only to Firebase; there is no AdActionReporter call.
        Bundle params = new Bundle();
        params.putString(TreeJumpedRectangular_2.JsDoubleAbsolute, adScenes);
        params.putString(TreeJumpedRectangular_2.GamutPanningComposer, adType);
        params.putString(TreeJumpedRectangular_2.AnonRebuildCurrently, adCacheId);
        params.putString(TreeJumpedRectangular_2.ModesFailureAssociated, adUnitId);
        params.putInt(TreeJumpedRectangular_2.WeakProtectVertically, AD_ACTION_8);

        PribeZo(params);

        AnonRebuildCurrently.StopTestingIterations(context, "ud_ad_action_info", params);
    }

    public static void GamutPanningComposer(Context context, String adScenes, String adType, String adUnitId, String error) {
        // Action 12 is an error event with no cache id. The error text is capped at 100 characters
        // under ud_ad_error.
        Bundle params = new Bundle();
        params.putString(TreeJumpedRectangular_2.JsDoubleAbsolute, adScenes);
        params.putString(TreeJumpedRectangular_2.GamutPanningComposer, adType);
        params.putString(TreeJumpedRectangular_2.ModesFailureAssociated, adUnitId);
        params.putString(TreeJumpedRectangular_2.DidPassiveAcceptable, BloodCountryCervical(error));
        params.putInt(TreeJumpedRectangular_2.WeakProtectVertically, AD_ACTION_12);

        PribeZo(params);

        AnonRebuildCurrently.StopTestingIterations(context, "ud_ad_action_info", params);
    }

    public static void NikeCosmicCollapsed(Context context, String error) {
        // Action 10 carries only the capped error text plus the shared fields, with no scene or ad
        // details.
        Bundle params = new Bundle();
        params.putInt(TreeJumpedRectangular_2.WeakProtectVertically, AD_ACTION_10);
        params.putString(TreeJumpedRectangular_2.DidPassiveAcceptable, BloodCountryCervical(error));

        PribeZo(params);

        AnonRebuildCurrently.StopTestingIterations(context, "ud_ad_action_info", params);
    }

    public static void BytesMotionEvaluation(Context context, String adCacheId, String adScenes, String adType, String adUnitId, long getCacheTime, int errorCode, String errorMsg) {
        // Action 23 makes the same AdActionReporter show call as action 3. It then adds the
        // numeric error code and the capped error message.
        AdActionReporter.reportShow(context, adCacheId, adScenes, adType, adUnitId);

        Bundle params = new Bundle();
        params.putString(TreeJumpedRectangular_2.JsDoubleAbsolute, adScenes);
        params.putString(TreeJumpedRectangular_2.GamutPanningComposer, adType);
        params.putString(TreeJumpedRectangular_2.AnonRebuildCurrently, adCacheId);
        params.putString(TreeJumpedRectangular_2.ModesFailureAssociated, adUnitId);
        params.putInt(TreeJumpedRectangular_2.WeakProtectVertically, AD_ACTION_23);
        params.putLong(TreeJumpedRectangular_2.NowLegacyContained, getCacheTime);
        params.putInt(TreeJumpedRectangular_2.FinDisposeVolatile, errorCode);
        params.putString(TreeJumpedRectangular_2.ButEffortComplexity, BloodCountryCervical(errorMsg));

        PribeZo(params);

        AnonRebuildCurrently.StopTestingIterations(context, "ud_ad_action_info", params);
    }

    public static void JsDoubleAbsolute(Context context, String adCacheId, String adScenes, String adType, String adUnitId, long stayTime) {
        // Action 5 records the stay time under ud_ad_show_stay_time and makes no AdActionReporter
        // call.
        Bundle params = new Bundle();
        params.putString(TreeJumpedRectangular_2.JsDoubleAbsolute, adScenes);
        params.putString(TreeJumpedRectangular_2.GamutPanningComposer, adType);
        params.putString(TreeJumpedRectangular_2.AnonRebuildCurrently, adCacheId);
        params.putString(TreeJumpedRectangular_2.ModesFailureAssociated, adUnitId);
        params.putInt(TreeJumpedRectangular_2.WeakProtectVertically, AD_ACTION_5);
        params.putLong(TreeJumpedRectangular_2.PairLinkingKilobytes, stayTime);

        PribeZo(params);

        AnonRebuildCurrently.StopTestingIterations(context, "ud_ad_action_info", params);
    }

    public static void ModesFailureAssociated(Context context, String adScenes, String adType, String adUnitId) {
        // Action 20 is sent as ud_ad_request_info and is dropped entirely while PribeZo is false.
        if (!PribeZo) {
            return;
        }
        Bundle params = new Bundle();
        params.putString(TreeJumpedRectangular_2.JsDoubleAbsolute, adScenes);
        params.putString(TreeJumpedRectangular_2.GamutPanningComposer, adType);
        params.putString(TreeJumpedRectangular_2.ModesFailureAssociated, adUnitId);

        params.putInt(TreeJumpedRectangular_2.WeakProtectVertically, AD_ACTION_20);

        PribeZo(params);

        AnonRebuildCurrently.StopTestingIterations(context, "ud_ad_request_info", params);
    }

    public static void NowLegacyContained(Context context, String adScenes) {
        // Action 16, a scene-only event shaped like action 1.
        Bundle params = new Bundle();
        params.putString(TreeJumpedRectangular_2.JsDoubleAbsolute, adScenes);
        params.putInt(TreeJumpedRectangular_2.WeakProtectVertically, AD_ACTION_16);

        PribeZo(params);

        AnonRebuildCurrently.StopTestingIterations(context, "ud_ad_action_info", params);
    }

    public static void DidPassiveAcceptable(Context context, String adScenes) {
        // Action 15, a scene-only event shaped like action 1.
        Bundle params = new Bundle();
        params.putString(TreeJumpedRectangular_2.JsDoubleAbsolute, adScenes);
        params.putInt(TreeJumpedRectangular_2.WeakProtectVertically, AD_ACTION_15);

        PribeZo(params);

        AnonRebuildCurrently.StopTestingIterations(context, "ud_ad_action_info", params);
    }

    public static void AnonRebuildCurrently(Context context, String adScenes) {
        // Action 11, a scene-only event shaped like action 1.
        Bundle params = new Bundle();
        params.putString(TreeJumpedRectangular_2.JsDoubleAbsolute, adScenes);
        params.putInt(TreeJumpedRectangular_2.WeakProtectVertically, AD_ACTION_11);

        PribeZo(params);

        AnonRebuildCurrently.StopTestingIterations(context, "ud_ad_action_info", params);
    }

    public static void NeedTransitSelection(Context context, String adScenes) {
        // Action 13, a scene-only event shaped like action 1.
        Bundle params = new Bundle();
        params.putString(TreeJumpedRectangular_2.JsDoubleAbsolute, adScenes);
        params.putInt(TreeJumpedRectangular_2.WeakProtectVertically, AD_ACTION_13);

        PribeZo(params);

        AnonRebuildCurrently.StopTestingIterations(context, "ud_ad_action_info", params);
    }

    public static void PairLinkingKilobytes(Context context, String adScenes, String adType, String adUnitId, String adCacheId) {
        // Action 21 uses the same gate and event name as action 20 and adds the cache id.
        if (!PribeZo) {
            return;
        }
        Bundle params = new Bundle();
        params.putString(TreeJumpedRectangular_2.JsDoubleAbsolute, adScenes);
        params.putString(TreeJumpedRectangular_2.GamutPanningComposer, adType);
        params.putString(TreeJumpedRectangular_2.ModesFailureAssociated, adUnitId);
        params.putString(TreeJumpedRectangular_2.AnonRebuildCurrently, adCacheId);
        params.putInt(TreeJumpedRectangular_2.WeakProtectVertically, AD_ACTION_21);

        PribeZo(params);

        AnonRebuildCurrently.StopTestingIterations(context, "ud_ad_request_info", params);
    }

    public static void WeakProtectVertically(Context context, String adScenes, String adType, String adUnitId, int errorCode, String errorInfo) {
        // Action 22 uses the same gate and adds the load error code, the capped error info, the
        // Google Play services availability result code and the network type. The context is
        // dereferenced here before the dispatcher's null check, so it must not be null.
        if (!PribeZo) {
            return;
        }
        Bundle params = new Bundle();
        params.putString(TreeJumpedRectangular_2.JsDoubleAbsolute, adScenes);
        params.putString(TreeJumpedRectangular_2.GamutPanningComposer, adType);
        params.putString(TreeJumpedRectangular_2.ModesFailureAssociated, adUnitId);
        params.putInt(TreeJumpedRectangular_2.WeakProtectVertically, AD_ACTION_22);
        params.putInt(TreeJumpedRectangular_2.HooksRotorsCentimeter, errorCode);
        params.putString(TreeJumpedRectangular_2.MostMagentaInherently, BloodCountryCervical(errorInfo));

        params.putInt(TreeJumpedRectangular_2.NeedTransitSelection, GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context));
        params.putString(TreeJumpedRectangular_2.FlushWritingSeventeen, TreeJumpedRectangular(context));

        PribeZo(params);

        AnonRebuildCurrently.StopTestingIterations(context, "ud_ad_request_info", params);
    }

    public static String TreeJumpedRectangular(Context context) {
        // Returns "wifi" or "mobile" only for a connected network of that type. No active network,
        // a disconnected one, or any other type such as ethernet gives "no net".
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isConnected()) {
            if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return "wifi";
            } else if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return "mobile";
            }
        }
        return "no net";
    }

    public static void MemFactoryDecompress(Context context) {
        // Action 9 has no event-specific fields, so the bundle holds only the action code,
        // attribution and connection fields.
        Bundle params = new Bundle();
        params.putInt(TreeJumpedRectangular_2.WeakProtectVertically, AD_ACTION_9);

        PribeZo(params);

        AnonRebuildCurrently.StopTestingIterations(context, "ud_ad_action_info", params);
    }

    /**
     * Firebase parameter keys shared by the event methods; only the five ad_connect_* keys are
     * public. This nested type is separate from the top-level TreeJumpedRectangular_2 in the
     * sibling PribeZo package.
     */
    public static class TreeJumpedRectangular_2 {
        static final String AnonRebuildCurrently = "ad_cache_id";
        public static final String BloodCountryCervical = "ad_connect_host";
        static final String ButEffortComplexity = "ud_error_msg";
        static final String BytesMotionEvaluation = "cnl";
        static final String DidPassiveAcceptable = "ud_ad_error";
        public static final String PribeZo = "ad_connect_port";
        static final String FinDisposeVolatile = "ud_error_code";
        static final String FlushWritingSeventeen = "ud_network";
        static final String GamutPanningComposer = "ad_type";
        static final String HooksRotorsCentimeter = "ud_ad_load_error_code";
        static final String JsDoubleAbsolute = "ad_scenes";
        static final String MemFactoryDecompress = "utm_medium";
        static final String ModesFailureAssociated = "ad_unit_id";
        static final String MostMagentaInherently = "ud_ad_load_error_info";
        static final String NeedTransitSelection = "ud_google_service_available";
        static final String NikeCosmicCollapsed = "utm_campaign";
        public static final String NodeSensorTransformed = "ad_connect_is_vip";
        static final String NowLegacyContained = "ad_cache_time";
        static final String PairLinkingKilobytes = "ud_ad_show_stay_time";
        static final String PinchBinaryApplicable = "utm_source";
        static final String PinchObservePlayback = "utm_country";
        public static final String StopTestingIterations = "ad_connect_region";
        static final String SwipeInputsSelected = "utm_creative";
        public static final String TreeJumpedRectangular = "ad_connect_state";
        static final String WeakProtectVertically = "ad_action";
        static final String WiOlympusLaunched = "utm_content";
    }
}
