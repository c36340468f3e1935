/*
 * Singleton factory that maps an ad config item's id to one of four concrete ad classes. It then
 * copies the item's unit, name, id, delays, weight and cache type onto the new object, in the same
 * steps as the banner factory but with ids in the 110000 range.
 */
package com.telsavio.handler.AnonRebuildCurrently;

import com.telsavio.handler.AdPlacementIds;

public class InterstitialAdFactory extends com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations.DidPassiveAcceptable {
    private static InterstitialAdFactory instance;

    private InterstitialAdFactory() {
    }

    /**
     * Synchronized so two threads making the first call cannot create two instances.
     */
    public static synchronized InterstitialAdFactory getInstance() {
        if (instance == null) {
            instance = new InterstitialAdFactory();
        }
        return instance;
    }

    // Creates the ad for the slot id and copies the meta info into it.
    @Override
    public com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase HooksRotorsCentimeter(
            com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdConfigItem metaInfo) {
        com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase ad = null;
        int slotId = metaInfo.getId();
        // Recognised ids are 110001, 110002, 110004 and REWARD_FALLBACK_ID, which is 110006; for
        // example, an item with id 110004 gets the third class, while 110003 falls through.
        switch (slotId) {
            case 110001:
                ad = new com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.PribeZo.BloodCountryCervical.PribeZo_2();
                break;

            case 110002:
                ad = new com.telsavio.telsavio.ad.platform.fb.reward.FbRewardPlatform();
                break;

            case 110004:
                ad = new com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.JsDoubleAbsolute.TreeJumpedRectangular.PangleRewardLoader();
                break;

            case AdPlacementIds.REWARD_FALLBACK_ID:
                ad = new com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.NodeSensorTransformed.IronSourceRewardedLoader();
                break;
        }
        // A null return means the id had no case, and no setter is called on that path.
        if (ad == null) return null;
        ad.setUnitId(metaInfo.getUnit());
        ad.setAdPlatformType(metaInfo.getName());
        ad.setPlatformId(metaInfo.getId());
        ad.setLoadAdDelayTime(metaInfo.getLoadDelaySec());
        ad.setAdPlatformWeight(metaInfo.getWeight());
        ad.setShowDelayTime(metaInfo.getShowDelayMin());
        ad.setPlatformCacheType(metaInfo.getPlatformCacheType());

        return ad;
    }

}
