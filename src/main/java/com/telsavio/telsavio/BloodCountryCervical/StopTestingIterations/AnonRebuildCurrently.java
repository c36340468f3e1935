/*
 * Singleton manager for scene type 400000 that builds its platforms from config entries with ids
 * 400001 and 400002. Its cache limit comes from the cloud config. It loads ads into a container
 * and shows them through the next cached ad taken from the base class.
 */
package com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

public class AnonRebuildCurrently extends BloodCountryCervical_2 {

    /**
     * Lazily created without synchronization, unlike the other managers in this package.
     */
    private static AnonRebuildCurrently instance;

    public AnonRebuildCurrently() {
        super(400000);
    }

    public static AnonRebuildCurrently SwipeInputsSelected() {
        if (instance == null) {
            instance = new AnonRebuildCurrently();
        }

        return instance;
    }

    @Override
    public int JsDoubleAbsolute() {
        // Cache limit read from the native ad setting of the cloud config bean.
        return com.telsavio.telsavio.GamutPanningComposer.GamutPanningComposer.getInstance().getCloudConfigBean().getAdNativeMaxCacheCount();
    }

    // Picks the ad platform implementation for the platform id in the meta.
    @Override
    public com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase HooksRotorsCentimeter(com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdConfigItem adInfo) {
        com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase adPlatform = null;
        // Any other id yields no platform, and the caller gets null.
        switch (adInfo.getId()) {
            case 400001:
                adPlatform = new com.telsavio.telsavio.ad.platform.telsavio.TreeJumpedRectangular_2();
                break;
            case 400002:
                adPlatform = new com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.BloodCountryCervical.StopTestingIterations_2();
                break;
            default:

                break;
        }
        if (adPlatform == null) {
            return null;
        }
        // Unit, timing, weight and cache type are copied from the config item before the platform
        // is returned.
        return WiOlympusLaunched(adPlatform, adInfo);
    }

    public void FlushWritingSeventeen(Context context, String adScenes, ViewGroup adContainerView, @LayoutRes int adLayoutResId, com.telsavio.telsavio.listener.AdBaseListener listener) {
        // NodeSensorTransformed removes the ad it returns from the cache, and the cast requires
        // that cached item to be an AdLoader.
        com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.AdLoader currentAdPlatform = (com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.AdLoader) NodeSensorTransformed(context);
        if (currentAdPlatform != null) {
            currentAdPlatform.loadAd(context, adScenes, adContainerView, adLayoutResId, listener);
        }
    }

    public void MostPendingPresence(Context context, String adScenes, ViewGroup adContainerView, com.telsavio.telsavio.listener.AdBaseListener listener) {
        // As in FlushWritingSeventeen, this consumes one cached ad, and with an empty cache
        // nothing is shown and the listener is not called.
        com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.AdLoader currentAdPlatform = (com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.AdLoader) NodeSensorTransformed(context);
        if (currentAdPlatform != null) {
            currentAdPlatform.showAd(context, adScenes, adContainerView, listener);
        }
    }

}
