/*
 * Singleton slot that turns ad config entries into platform objects and hands display requests to
 * the ad item the base class returns for a context. HooksRotorsCentimeter picks a platform class
 * by config id, JsDoubleAbsolute supplies a cap read from the cloud config, and the two public
 * methods fetch an item through NodeSensorTransformed and forward to it as an AdLoader.
 */
package com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.telsavio.telsavio.listener.AdBaseListener;

public class GamutPanningComposer extends BloodCountryCervical_2 {
    private static GamutPanningComposer instance;

    public GamutPanningComposer() {
        // 0x222e0 is 140000 in decimal; the config ids handled below, 140001 and 140002, sit just
        // above it.
        super(0x222e0);
    }

    public static GamutPanningComposer SwipeInputsSelected(){
        if (instance == null){
            instance = new GamutPanningComposer();
        }
        return instance;
    }

    @Override
    public com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase HooksRotorsCentimeter(com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdConfigItem meta) {
        com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase treeJumpedRectangular2 = null;
        // Unknown ids leave the variable null, so the method returns null and that entry gets no
        // platform; known ones are passed with their meta to WiOlympusLaunched.
        switch (meta.getId()) {
            case 140001:
                treeJumpedRectangular2 = new com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.BloodCountryCervical.StopTestingIterations_2();
                break;
            case 140002:
                treeJumpedRectangular2 = new com.telsavio.telsavio.ad.platform.telsavio.TreeJumpedRectangular_2();
                break;
        }
        if (treeJumpedRectangular2 == null) return null;
        return WiOlympusLaunched(treeJumpedRectangular2, meta);
    }

    @Override
    public int JsDoubleAbsolute() {
        // The cap is read from the cloud config bean on each call rather than kept in a field.
        return com.telsavio.telsavio.GamutPanningComposer.GamutPanningComposer.getInstance().getCloudConfigBean().getAdNativeMaxCacheCount();
    }

    /**
     * 交给已加载的广告处理，使用指定布局
     */
    public void FlushWritingSeventeen(Context context, String scene, ViewGroup adViewGroup, @LayoutRes int layoutRes, AdBaseListener listener) {
        // The item must be an AdLoader or this cast throws ClassCastException; a null item skips
        // the call, so the listener hears nothing. Unlike MostPendingPresence, this goes through
        // loadAd with the layout resource.
        com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.AdLoader centralAdTitanium = (com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.AdLoader) NodeSensorTransformed(context);
        if (centralAdTitanium != null){
            centralAdTitanium.loadAd(context, scene,adViewGroup,layoutRes, listener);
        }
    }

    /**
     * 交给已加载的广告处理，使用默认布局
     */
    public void MostPendingPresence(Context context, String scene, ViewGroup adViewGroup, AdBaseListener listener) {
        com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.AdLoader centralAdTitanium = (com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.AdLoader) NodeSensorTransformed(context);
        if (centralAdTitanium != null) {
            centralAdTitanium.showAd(context, scene, adViewGroup, listener);
        }
    }
}
