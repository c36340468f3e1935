/*
 * Singleton for app-open ads that builds TelsaVioAppOpenPlatform objects from splash config
 * entries, keeps a listener for later retrieval, and runs a throttled loading pass over its
 * platform list. WeakProtectVertically works on the inherited fields StopTestingIterations (the
 * platform list), PribeZo (checked by size) and NodeSensorTransformed (last-run timestamp), and
 * passes this object to each platform's load as the callback. SwipeInputsSelected returns null
 * until MostPendingPresence has stored a listener.
 */
package com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations;

import android.content.Context;

import com.telsavio.telsavio.listener.AdBaseListener;

import java.util.concurrent.CopyOnWriteArrayList;

public class HooksRotorsCentimeter extends BloodCountryCervical_2 {
    private static HooksRotorsCentimeter instance;
    private AdBaseListener pendingListener;

    private HooksRotorsCentimeter(){
        // 0x7a120 is 500000 in decimal.
        super(0x7a120);
    }

    public static HooksRotorsCentimeter FlushWritingSeventeen(){
        if (instance == null){
            instance = new HooksRotorsCentimeter();
        }
        return instance;
    }

    @Override
    public void onAdLoaded(Context context, com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem platform, String leaderId, int pipelineId) {
        super.onAdLoaded(context, platform, leaderId, pipelineId);
    }

    @Override
    public com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase HooksRotorsCentimeter(com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdConfigItem meta) {
        // Only metas of the SplashAdConfigItem subtype are converted. Any other meta returns
        // null and gets no platform.
        if (meta instanceof com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.SplashAdConfigItem){
            com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.SplashAdConfigItem treeJumpedRectangular = (com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.SplashAdConfigItem) meta;
            // Fields are copied one by one from the splash entry; this factory builds the platform
            // itself and does not go through WiOlympusLaunched as the other slots' factories do.
            com.telsavio.telsavio.ad.platform.telsavio.TelsaVioAppOpenPlatform telsavioMeta = new com.telsavio.telsavio.ad.platform.telsavio.TelsaVioAppOpenPlatform();
            telsavioMeta.setUnitId(treeJumpedRectangular.getUnit());
            telsavioMeta.setAdPlatformType(treeJumpedRectangular.getName());
            telsavioMeta.setPlatformId(treeJumpedRectangular.getId());
            telsavioMeta.setLoadAdDelayTime(treeJumpedRectangular.getLoadDelaySec());
            telsavioMeta.setAdPlatformWeight(treeJumpedRectangular.getWeight());
            telsavioMeta.setShowDelayTime(treeJumpedRectangular.getShowDelayMin());
            telsavioMeta.setCountDownTime(treeJumpedRectangular.getCountDownTime());
            telsavioMeta.setSkipTime(treeJumpedRectangular.getSkipTime());
            telsavioMeta.setPlatformCacheType(treeJumpedRectangular.getPlatformCacheType());
            return telsavioMeta;
        }
        return null;
    }

    /**
     * 设置监听器
     * @param listener 监听器
     * @param context
     */
    public void MostPendingPresence(final AdBaseListener listener, Context context) {
        // A null item returns before the listener is stored, so any earlier pendingListener stays
        // in place.
        final com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem abstractAd = NodeSensorTransformed(context);
        if (abstractAd == null) return;
        // Only items of the bean BloodCountryCervical_2 type get HooksRotorsCentimeter(context);
        // for other item types the listener is still stored.
        if (abstractAd instanceof com.telsavio.telsavio.ad.platform.telsavio.bean.BloodCountryCervical_2){
            ((com.telsavio.telsavio.ad.platform.telsavio.bean.BloodCountryCervical_2) abstractAd).HooksRotorsCentimeter(context);
        }
        pendingListener = listener;
    }

    public AdBaseListener SwipeInputsSelected(){
        return pendingListener;
    }

    @Override
    public void WeakProtectVertically(final Context context) {
        // A missing or empty platform list triggers GamutPanningComposer() first; if the list is
        // still null afterward, the pass stops.
        if (StopTestingIterations == null || StopTestingIterations.size() == 0x0) {
            GamutPanningComposer();
        }
        if (StopTestingIterations == null) return;
        // More than two entries in PribeZo, that is three or more, ends the pass without loading
        // anything.
        if (PribeZo != null && PribeZo.size() > 0x2) return;
        // 0x3e8 is 1000 ms: with the last run at t=5000, a call at 5600 returns here, while one at
        // 6100 proceeds and stores 6100 as the new timestamp.
        if (System.currentTimeMillis() - NodeSensorTransformed < 0x3e8) return;
        NodeSensorTransformed = System.currentTimeMillis();
        // The loop iterates a snapshot copy, so changes to StopTestingIterations during the loads
        // do not affect this pass.
        CopyOnWriteArrayList<com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase> copyOnWriteArrayList = new CopyOnWriteArrayList<>(StopTestingIterations);
        for (final com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase platform : copyOnWriteArrayList) {
            if (platform.getLoadAdDelayTimeMillis() == 0x0) {
                platform.load(context, this);
                continue;
            }
            // 延迟加载，执行前再次检查数量
            if (platform.getLoadAdDelayTimeMillis() > 0x0) {
                AnonRebuildCurrently_2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The PribeZo size is checked again because it can change during the
                        // delay; the 1000 ms throttle is not rechecked here.
                        if (PribeZo != null && PribeZo.size() > 0x2) {
                            return;
                        }
                        platform.load(context, HooksRotorsCentimeter.this);
                    }
                }, platform.getLoadAdDelayTimeMillis());
            }
        }
    }
}
