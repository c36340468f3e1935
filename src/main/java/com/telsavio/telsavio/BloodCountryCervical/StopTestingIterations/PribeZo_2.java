/*
 * Synchronized singleton manager for scene type 100000. It inherits loading, caching and showing
 * from BloodCountryCervical_2. It maps config ids 100001, 100002, 100005, 100006 and 100011 to
 * platform classes, and the shared WiOlympusLaunched applies each item's settings.
 */
package com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations;

public class PribeZo_2 extends BloodCountryCervical_2 {

    private static PribeZo_2 instance;

    private com.telsavio.telsavio.AnonRebuildCurrently.BloodCountryCervical_2 config;

    public PribeZo_2() {
        // The no-arg constructor is what the singleton uses, so that instance always has scene
        // type 100000.
        this(100000);
    }

    /**
     * Lets a caller build a separate instance with another scene type, outside the singleton.
     */
    public PribeZo_2(int adScenesTypeT) {
        super(adScenesTypeT);
    }

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public synchronized static PribeZo_2 SwipeInputsSelected() {
        if (instance == null) {
            instance = new PribeZo_2();
        }
        return instance;
    }

    // Picks the ad platform implementation for the platform id in the meta.
    @Override
    public com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase HooksRotorsCentimeter(com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdConfigItem adInfo) {
        com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase adPlatform = null;
        // Any id other than the five listed yields null.
        switch (adInfo.getId()) {
            case 100001:
                adPlatform = new com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.TreeJumpedRectangular.AnonRebuildCurrently();
                break;
            case 100002:
                adPlatform = new com.telsavio.telsavio.ad.platform.fb.interstitial.FbInterstitialPlatform();
                break;
            case 100005:
                adPlatform = new com.telsavio.telsavio.ad.platform.telsavio.TelsaVioPushPlatformImpl();
                break;
            case 100006:
                adPlatform = new com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.StopTestingIterations.PribeZo_2();
                break;
            case 100011:
                adPlatform = new com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.BloodCountryCervical.NodeSensorTransformed_2();
                break;
            default:

                break;
        }
        if (adPlatform == null) {
            return null;
        }
        // Returns the platform with the config item's settings applied.
        return WiOlympusLaunched(adPlatform, adInfo);
    }

    /**
     * Reads the video max cache count from the cloud config bean.
     */
    private int getConfigId() {
        return com.telsavio.telsavio.GamutPanningComposer.GamutPanningComposer.getInstance().getCloudConfigBean().getVideoMaxCacheCount();
    }
}
