/*
 * Loads house ads for native slots: the inherited doLoad picks a creative, and this override wraps
 * it in the native ad bean instead of the full-screen one, records a load event and hands the bean
 * to the load listener.
 */
package com.telsavio.telsavio.ad.platform.telsavio;

import android.content.Context;

import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPushBean;
import com.telsavio.telsavio.listener.AdCallbackListener;

/**
 * The house-ad platform of the native slots: the picked creative becomes an ad object that
 * TelsaVioNativeRenderer can draw into a container.
 */
public class TreeJumpedRectangular_2 extends TelsaVioPushPlatform {

    public TreeJumpedRectangular_2() {
        super();
    }

    @Override
    public String getAdPlatformType() {
        return adPlatformType;
    }

    @Override
    public String getUnitId() {
        return unitId;
    }

    @Override
    protected void WiOlympusLaunched(Context context, final TelsaVioPushBean pushBean, final AdCallbackListener loadListener) {
        // A null creative ends the load with no callback at all, so the load listener hears
        // neither success nor failure.
        if (pushBean == null) {
            return;
        }

        com.telsavio.telsavio.ad.platform.telsavio.bean.TreeJumpedRectangular_2 adBean = new com.telsavio.telsavio.ad.platform.telsavio.bean.TreeJumpedRectangular_2();
        // Unlike the parent, setAdObject is called directly, so no splash skip or countdown time
        // is attached.
        adBean.setAdObject(pushBean, getUnitId(), getAdPlatformType(), getAdPlatformWeight());
        adBean.setPlatformCacheType(getPlatformCacheType());
        adBean.setShowDelayTime(getShowDelayTime());
        adBean.setPlatformId(getPlatformId());

        // The same event 11 as the parent sends, tagged "native_express" instead of
        // "interstitial".
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context, 11, "native_express", "telsavio", "", getUnitId(), "", pushBean.getCid(), adBean.getAdCacheId(), String.valueOf(adBean.getCacheTime()), "", -9999, "");

        if (loadListener != null) {
            loadListener.onAdLoaded(context, adBean, getAdPlatformType(), getAdPlatformWeight());
        }
    }
}
