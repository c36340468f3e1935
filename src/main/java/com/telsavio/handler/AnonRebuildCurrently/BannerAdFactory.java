/*
 * Lazily created singleton factory that turns one ad config item into a configured ad object. Its
 * override picks one of four concrete classes by the item's id. It then copies the item's unit,
 * name, id, load delay, weight, show delay and cache type onto the new object.
 */
package com.telsavio.handler.AnonRebuildCurrently;

import com.telsavio.handler.AdPlacementIds;

public class BannerAdFactory extends com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations.NowLegacyContained {
    private static BannerAdFactory instance;

    private BannerAdFactory() {
    }

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized BannerAdFactory getInstance() {
        if (instance == null) {
            instance = new BannerAdFactory();
        }
        return instance;
    }


    // Creates the ad for the slot id and copies the meta info into it.
    @Override
    public com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase HooksRotorsCentimeter
            (com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdConfigItem metaInfo) {
        com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase ad = null;
        int slotId = metaInfo.getId();
        // Only ids 300001, 300002, 300004 and 300006 produce an object; for example, an item with
        // id 300006 matches BANNER_FALLBACK_ID and gets the fourth class, while 300003 falls
        // through.
        switch (slotId) {
            case 300001:
                ad = new com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.PribeZo.BloodCountryCervical.PribeZo_2();
                break;

            case 300002:
                ad = new com.telsavio.telsavio.ad.platform.fb.reward.FbRewardPlatform();
                break;

            case 300004:
                ad = new com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.JsDoubleAbsolute.TreeJumpedRectangular.PangleRewardLoader();
                break;

            case AdPlacementIds.BANNER_FALLBACK_ID:
                ad = new com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.NodeSensorTransformed.IronSourceRewardedLoader();
                break;
        }
        // Unknown ids return null before any setter runs, so callers must handle a null result.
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
