/*
 * Singleton for an extra native ad slot whose config list comes from the cloud config plus one
 * fixed entry. AnonRebuildCurrently returns that list for leader id 130000, HooksRotorsCentimeter
 * turns id 130001 into a TreeJumpedRectangular_2 platform, and MostPendingPresence shows the
 * current item and then schedules another loading pass.
 */
package com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.telsavio.telsavio.listener.AdBaseListener;

import java.util.ArrayList;
import java.util.List;

public class ModesFailureAssociated extends BloodCountryCervical_2{
    private static ModesFailureAssociated instance;
    private ArrayList<com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdConfigItem> metaList;

    public ModesFailureAssociated() {
        super(0x1fbd0);
    }

    public static ModesFailureAssociated FlushWritingSeventeen(){
        if (instance == null){
            instance = new ModesFailureAssociated();
        }
        return instance;
    }

    @Override
    public int JsDoubleAbsolute() {
        return com.telsavio.telsavio.GamutPanningComposer.GamutPanningComposer.getInstance().getCloudConfigBean().getAdNativeMaxCacheCount();
    }

    @Override
    public List<com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdConfigItem> AnonRebuildCurrently(int leaderId) {
        // Without a cloud config bean every leader id yields null, so SwipeInputsSelected never
        // runs against a missing config.
        if (com.telsavio.telsavio.GamutPanningComposer.GamutPanningComposer.getInstance().getCloudConfigBean() == null){
            return null;
        }
        switch (leaderId) {
            // 0x1fbd0, passed to the constructor, is also 130000.
            case 130000:
                return SwipeInputsSelected();
            default:
                return null;
        }
    }

    @Override
    public com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase HooksRotorsCentimeter(com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdConfigItem meta) {
        com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase treeJumpedRectangular2 = null;
        // Only 130001, the id of the fixed entry added in SwipeInputsSelected, yields a platform;
        // any other id returns null.
        switch (meta.getId()) {
            case 130001:
                treeJumpedRectangular2 = new com.telsavio.telsavio.ad.platform.telsavio.TreeJumpedRectangular_2();
                break;
        }
        if (treeJumpedRectangular2 == null) return null;
        return WiOlympusLaunched(treeJumpedRectangular2, meta);
    }

    /**
     * 交给已加载的广告处理，500 毫秒后重新加载
     */
    public void MostPendingPresence(final Context context, String scene, ViewGroup bottomAdViewGroup, AdBaseListener listener) {
        // The item must be an AdLoader or the cast throws ClassCastException.
        com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.AdLoader abstractAd = (com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.AdLoader) NodeSensorTransformed(context);
        if (abstractAd != null) {
            abstractAd.showAd(context, scene, bottomAdViewGroup, listener);
        }
        // The reload is scheduled even when no item was shown; new Handler() binds to the calling
        // thread's Looper, so this must be called on a thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                WeakProtectVertically(context);
            }
        }, 0x1f4);
    }


    public ArrayList<com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdConfigItem> SwipeInputsSelected(){
        // metaList keeps the result of the latest call.
        metaList = com.telsavio.telsavio.GamutPanningComposer.GamutPanningComposer.getInstance().getCloudConfigBean().getExtraNativeCloud();
        if (metaList == null){
            metaList = new ArrayList<>();
        }
        // The fixed entry is added to whatever list the config returned, so it comes after any
        // cloud entries.
        metaList.add(new com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdConfigItem("bottom_ydx_n", 130001, 1, "1001"));
        return metaList;
    }
}
