/*
 * Singleton that shows its current ad item for a scene and, after the base class handles a loaded
 * ad, forwards the same arguments to the TreeJumpedRectangular_2 object from the mvvm package. Its
 * factory accepts only config id 600001.
 */
package com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations;

import android.content.Context;

import com.telsavio.telsavio.listener.AdBaseListener;

public class MostMagentaInherently extends BloodCountryCervical_2 {

    private static MostMagentaInherently instance;

    private AdBaseListener listener;

    private MostMagentaInherently(){
        // 0x927c0 is 600000 in decimal.
        super(0x927c0);
    }

    public static MostMagentaInherently SwipeInputsSelected(){
        if (instance == null){
            instance = new MostMagentaInherently();
        }
        return instance;
    }

    /**
     * 交给已加载的广告处理
     *
     * @param context
     * @param scene   场景
     * @param listener 监听器
     */
    @Override
    public void ButEffortComplexity(final Context context, String scene, AdBaseListener listener){
        final com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem abstractAd = NodeSensorTransformed(context);
        if (abstractAd == null) return;
        // Only items of the bean TreeJumpedRectangular_2 type are shown; a null item or any other
        // type returns without calling the listener.
        if (abstractAd instanceof com.telsavio.telsavio.ad.platform.telsavio.bean.TreeJumpedRectangular_2){
            ((com.telsavio.telsavio.ad.platform.telsavio.bean.TreeJumpedRectangular_2) abstractAd).AnonRebuildCurrently(context, listener, scene);
        }
    }

    @Override
    public void onAdLoaded(Context context, com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem abstractAd, String leaderId, int pipelineId) {
        // The base handling runs first, then the forward with the unchanged context, item and ids.
        super.onAdLoaded(context, abstractAd, leaderId, pipelineId);
        com.telsavio.telsavio.mvvm.TreeJumpedRectangular_2.BloodCountryCervical().StopTestingIterations(context, abstractAd, leaderId, pipelineId);
    }

    @Override
    public com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase HooksRotorsCentimeter(com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdConfigItem meta) {
        com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase treeJumpedRectangular2 = null;
        // Ids other than 600001 leave the variable null, so the method returns null.
        switch (meta.getId()) {
            case 600001:
                treeJumpedRectangular2 = new com.telsavio.telsavio.ad.platform.telsavio.TreeJumpedRectangular_2();
                break;
        }
        if (treeJumpedRectangular2 == null) return null;
        return WiOlympusLaunched(treeJumpedRectangular2, meta);
    }
}
