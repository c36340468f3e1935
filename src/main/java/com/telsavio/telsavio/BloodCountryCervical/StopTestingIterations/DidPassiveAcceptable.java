/*
 * Synchronized singleton manager for scene type 110000. It maps config ids 110001, 110002, 110004
 * and 110006 to their platform classes. It copies each config item's unit, name, id, delay,
 * weight, show delay and cache type onto the new platform, and the load and cache behaviour comes
 * from its base class.
 */
package com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations;

public class DidPassiveAcceptable extends NowLegacyContained {

    private static DidPassiveAcceptable instance;

    public DidPassiveAcceptable() {
        super(110000);
    }

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public synchronized static DidPassiveAcceptable WiOlympusLaunched() {
        if (instance == null) {
            instance = new DidPassiveAcceptable();
        }
        return instance;
    }

    // Picks the ad platform implementation for the platform id in the meta.
    @Override
    public com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase HooksRotorsCentimeter(com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdConfigItem adInfo) {
        com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase adPlatform = null;
        // Any other id returns null before any setting is copied.
        switch (adInfo.getId()) {
            case 110001:
                adPlatform = new com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.PribeZo.BloodCountryCervical.PribeZo_2();
                break;
            case 110002:
                adPlatform = new com.telsavio.telsavio.ad.platform.fb.reward.FbRewardPlatform();
                break;
            case 110004:
                adPlatform = new com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.JsDoubleAbsolute.TreeJumpedRectangular.PangleRewardLoader();
                break;
            case 110006:
                adPlatform = new com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.NodeSensorTransformed.IronSourceRewardedLoader();
                break;
            default:

                break;
        }
        if (adPlatform == null) {
            return null;
        }
        // Settings are copied inline here. They are the same fields WiOlympusLaunched sets in the
        // other managers, with only the order of the first three differing.
        adPlatform.setUnitId(adInfo.getUnit());
        adPlatform.setAdPlatformType(adInfo.getName());
        adPlatform.setPlatformId(adInfo.getId());
        adPlatform.setLoadAdDelayTime(adInfo.getLoadDelaySec());
        adPlatform.setAdPlatformWeight(adInfo.getWeight());
        adPlatform.setShowDelayTime(adInfo.getShowDelayMin());
        adPlatform.setPlatformCacheType(adInfo.getPlatformCacheType());
        return adPlatform;
    }
}
