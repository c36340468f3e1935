package com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Ad unit reports keyed by a numeric action code, sent by every ad object and platform. The codes
 * come from the callers: 10 load started, 11 loaded, 12 load failed (through PribeZo, logged as
 * the request event); 27 to 33 show requests, shows, show failures and impressions, 41 click,
 * 51 close, 60 to 62 video and reward steps (through TreeJumpedRectangular, logged as the action
 * event). Both go out through AnonRebuildCurrently with the shared fields of PribeZo_2, so nothing
 * is sent while that class's flag is off.
 */
public class BloodCountryCervical_2 {

    /**
     * Callers pass this error code when there is no error; the error fields are then left out.
     */
    private static final int NO_ERROR = -9999;

    /**
     * Action report (show, click, close, reward...).
     *
     * @param action     action code, see the class comment
     * @param adType     ad format, for example "interstitial", "rewarded", "native_express"
     * @param sdk        the SDK that served the ad, for example "telsavio" or "ironsource"
     * @param network    the network behind that SDK, for example "facebook"; may be empty
     * @param adUnitId   ad unit id
     * @param adName     unit or instance name; may be empty
     * @param cid        creative or auction id; may be empty
     * @param adCacheId  local cache id of the loaded ad
     * @param cacheTime  when the ad was cached, in milliseconds, as a string; may be empty
     * @param adScenes   ad scene
     * @param errorCode  error code, -9999 for none
     * @param errorMsg   error message, cut to 100 characters
     */
    public static void TreeJumpedRectangular(Context context, int action, String adType, String sdk, String network,
                                             String adUnitId, String adName, String cid, String adCacheId,
                                             String cacheTime, String adScenes, int errorCode, String errorMsg) {
        Bundle params = buildParams(action, adType, sdk, network, adUnitId, adName, cid, adCacheId, cacheTime,
                adScenes, errorCode, errorMsg);
        AnonRebuildCurrently.StopTestingIterations(context, PribeZo_2.TreeJumpedRectangular, params);
    }

    /**
     * Load report (start, success, failure); same parameters as TreeJumpedRectangular.
     */
    public static void PribeZo(Context context, int action, String adType, String sdk, String network,
                               String adUnitId, String adName, String cid, String adCacheId,
                               String cacheTime, String adScenes, int errorCode, String errorMsg) {
        Bundle params = buildParams(action, adType, sdk, network, adUnitId, adName, cid, adCacheId, cacheTime,
                adScenes, errorCode, errorMsg);
        AnonRebuildCurrently.StopTestingIterations(context, PribeZo_2.BloodCountryCervical, params);
    }

    private static Bundle buildParams(int action, String adType, String sdk, String network,
                                      String adUnitId, String adName, String cid, String adCacheId,
                                      String cacheTime, String adScenes, int errorCode, String errorMsg) {
        // Key names follow PribeZo_2 where the same value is sent there, so one event schema
        // covers both reporters.
        Bundle params = new Bundle();
        params.putInt(PribeZo_2.TreeJumpedRectangular_2.WeakProtectVertically, action);
        params.putString(PribeZo_2.TreeJumpedRectangular_2.GamutPanningComposer, adType);
        params.putString("ad_sdk", sdk);
        params.putString("ad_network", network);
        params.putString(PribeZo_2.TreeJumpedRectangular_2.ModesFailureAssociated, adUnitId);
        params.putString("ad_name", adName);
        params.putString("ad_cid", cid);
        params.putString(PribeZo_2.TreeJumpedRectangular_2.AnonRebuildCurrently, adCacheId);
        params.putString(PribeZo_2.TreeJumpedRectangular_2.JsDoubleAbsolute, adScenes);
        // PribeZo_2 sends the cache time as a long; callers here hand it over as a string, and
        // an empty one means the ad has not been cached yet.
        if (!TextUtils.isEmpty(cacheTime)) {
            try {
                params.putLong(PribeZo_2.TreeJumpedRectangular_2.NowLegacyContained, Long.parseLong(cacheTime));
            } catch (NumberFormatException ignored) {
            }
        }
        if (errorCode != NO_ERROR) {
            params.putInt(PribeZo_2.TreeJumpedRectangular_2.FinDisposeVolatile, errorCode);
            params.putString(PribeZo_2.TreeJumpedRectangular_2.ButEffortComplexity, PribeZo_2.BloodCountryCervical(errorMsg));
        }
        PribeZo_2.PribeZo(params);
        return params;
    }
}
