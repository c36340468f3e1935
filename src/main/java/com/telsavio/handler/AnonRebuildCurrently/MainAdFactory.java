/*
 * Singleton factory for the main ad group, bound to group 900000 in its constructor. One override
 * maps a group id to the matching list inside the cloud config bean held by another singleton, and
 * returns null while that bean is not loaded. The other override builds an ad object for three
 * known slot ids, passes it with its config item to an inherited method, and returns that method's
 * result.
 */
package com.telsavio.handler.AnonRebuildCurrently;

import android.content.Context;

import com.telsavio.handler.AdPlacementIds;

import java.util.List;

public class MainAdFactory extends com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations.BloodCountryCervical_2 {
    private static MainAdFactory instance;

    private MainAdFactory() {
        // 900000 is the value of AdPlacementIds.MAIN_GROUP_ID.
        super(900000);
    }

    public static synchronized MainAdFactory getInstance() {
        if (instance == null) {
            instance = new MainAdFactory();
        }
        return instance;
    }


    @Override

    public List<com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdConfigItem> AnonRebuildCurrently(int groupId) {
        // Checked first so the getters in the switch never run on a null bean; callers get null
        // both here and for unknown group ids.
        if (com.telsavio.telsavio.GamutPanningComposer.GamutPanningComposer.getInstance().getCloudConfigBean() == null) return null;

        switch (groupId) {
            case 100000:
                return com.telsavio.telsavio.GamutPanningComposer.GamutPanningComposer.getInstance().getCloudConfigBean().getCommonCloud();

            case 200000:
                return com.telsavio.telsavio.GamutPanningComposer.GamutPanningComposer.getInstance().getCloudConfigBean().getExtraCloud();

            case 300000:
                return com.telsavio.telsavio.GamutPanningComposer.GamutPanningComposer.getInstance().getCloudConfigBean().getVideoCloud();

            case 400000:
                return com.telsavio.telsavio.GamutPanningComposer.GamutPanningComposer.getInstance().getCloudConfigBean().getNativeCloud();

            case 500000:
                // The cast to raw List goes through an unchecked conversion to the return type, so
                // element types are not checked here at runtime.
                return (List) com.telsavio.telsavio.GamutPanningComposer.GamutPanningComposer.getInstance().getCloudConfigBean().getSplashCloud();

            case 700000:
                return com.telsavio.telsavio.GamutPanningComposer.GamutPanningComposer.getInstance().getCloudConfigBean().getRewardInterstitialCloud();

            case 900000:
                return com.telsavio.telsavio.GamutPanningComposer.GamutPanningComposer.getInstance().getCloudConfigBean().getNativeTelsavioCloud();

            default:
                return null;
        }
    }

    // Creates the ad instance that belongs to the slot id of the meta info.
    @Override
    public com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase HooksRotorsCentimeter
            (com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdConfigItem metaInfo) {
        com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase ad = null;
        int slotId = metaInfo.getId();
        // Ids 900001, 900003 and 900005 each pick a class; 900002 (MAIN_SECOND_ID) and any other
        // id leave ad null.
        switch (slotId) {
            case AdPlacementIds.MAIN_SLOT_ID:
                ad = new com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.TreeJumpedRectangular.JsDoubleAbsolute_2();
                break;

            case AdPlacementIds.MAIN_THIRD_ID:
                ad = new com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.BloodCountryCervical.StopTestingIterations_2();
                break;

            case AdPlacementIds.MAIN_FIFTH_ID:
                ad = new com.telsavio.telsavio.ad.platform.telsavio.TreeJumpedRectangular_2();
                break;
        }

        // Returning null early means the inherited method only ever receives a created object.
        if (ad == null) return null;
        return WiOlympusLaunched(ad, metaInfo);
    }

    @Override
    public void WeakProtectVertically(Context context) {
        super.WeakProtectVertically(context);
    }
}
