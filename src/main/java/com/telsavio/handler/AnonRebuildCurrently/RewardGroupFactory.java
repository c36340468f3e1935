/*
 * Factory for ad group 130000 whose list joins the configured items with one fixed item of id
 * 130001. Only that fixed item's id turns into an ad object. showAd shows the object returned by
 * an inherited method, then calls another inherited method with the same context half a second
 * later.
 */
package com.telsavio.handler.AnonRebuildCurrently;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RewardGroupFactory extends com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations.BloodCountryCervical_2 {

    private static RewardGroupFactory instance;
    /**
     * Replaced on each buildMetaList call by the list just returned.
     */
    private ArrayList<com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdConfigItem> cachedMetas;

    public RewardGroupFactory() {
        super(130000);

    }

    public static RewardGroupFactory getInstance() {
        if (instance == null) {
            instance = new RewardGroupFactory();
        }
        return instance;
    }


    @Override
    public com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase HooksRotorsCentimeter
            (com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdConfigItem metaInfo) {
        com.telsavio.telsavio.ad.platform.telsavio.TreeJumpedRectangular_2 ad = null;
        int slotId = metaInfo.getId();
        // Only id 130001, the fixed item that buildMetaList adds, yields an object; configured
        // items with other ids return null.
        if (slotId == 130001) {
            ad = new com.telsavio.telsavio.ad.platform.telsavio.TreeJumpedRectangular_2();
        }
        if (ad == null) return null;
        return WiOlympusLaunched(ad, metaInfo);
    }

    @Override
    public int JsDoubleAbsolute() {
        // Reads the limit straight from the cloud config bean, so the bean must be loaded before
        // this is called.
        return com.telsavio.telsavio.GamutPanningComposer.GamutPanningComposer.getInstance().getCloudConfigBean().getAdNativeMaxCacheCount();
    }

    public void showAd(final Context context, String placementId, ViewGroup container, com.telsavio.telsavio.listener.AdBaseListener rewardAdListener) {
        // The inherited result is cast to AdLoader; if it is null nothing is shown, but the
        // delayed call below is still posted.
        com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.AdLoader currentAd = (com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.AdLoader) NodeSensorTransformed(context);
        if (currentAd != null)
            currentAd.showAd(context, placementId, container, rewardAdListener);
        // new Handler() binds to the calling thread's Looper, so showAd must run on a thread that
        // has one, and the 500 ms post runs on that same thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                WeakProtectVertically(context);
            }
        }, 500);
    }


    @Override
    public List<com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdConfigItem> AnonRebuildCurrently(int groupId) {
        if (com.telsavio.telsavio.GamutPanningComposer.GamutPanningComposer.getInstance().getCloudConfigBean() == null) return null;
        switch (groupId) {
            case 130000:
                return buildMetaList();

            default:
                return null;
        }
    }


    // Appends the fixed own-platform slot to the configured meta list.
    public ArrayList<com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdConfigItem> buildMetaList() {
        cachedMetas = com.telsavio.telsavio.GamutPanningComposer.GamutPanningComposer.getInstance().getCloudConfigBean().getExtraNativeCloud();
        // A null configured list becomes an empty one, so the result always holds at least the
        // fixed item.
        if (cachedMetas == null) {
            cachedMetas = new ArrayList<>();
        }
        com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdConfigItem metaInfo = new com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdConfigItem("bottom_ydx_n", 130001, 1, "1001");
        cachedMetas.add(metaInfo);
        return cachedMetas;
    }
}
