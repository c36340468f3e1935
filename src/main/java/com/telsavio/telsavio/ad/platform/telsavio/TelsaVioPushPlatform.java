package com.telsavio.telsavio.ad.platform.telsavio;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPushBean;
import com.telsavio.telsavio.listener.AdCallbackListener;
import com.telsavio.telsavio.listener.TelsaVioLoadListener;

/**
 * The house-ad platform: a load picks one cached creative by weight (TelsaVioAdLoader) and turns
 * it into a full-screen ad object. Subclasses give the keys and may build another ad object.
 */
public abstract class TelsaVioPushPlatform extends AdPlatformBase {

    public TelsaVioPushPlatform() {
        super();
    }

    /**
     * No network of its own: creatives come from the push cache, which the loader refreshes when
     * it is empty, so the first load after a cold start may fail and a later one succeed.
     */
    @Override
    public void doLoad(@NonNull final Context context, final AdCallbackListener loadListener, String adScense) {
        TelsaVioAdLoader adLoader = new TelsaVioAdLoader();
        adLoader.setLoadListener(new TelsaVioLoadListener() {
            @Override
            public void onLoad(TelsaVioPushBean pushBean) {
                WiOlympusLaunched(context, pushBean, loadListener);
            }

            @Override
            public void onLoadFailed() {
                if (loadListener != null) {
                    loadListener.onAdFailed(context, getAdPlatformType(), getUnitId(), 0, "no telsavio creative", "");
                }
            }
        });
        adLoader.loadAd(context, getPlatformId());
    }

    /**
     * Builds the ad object for the picked creative and hands it to the listener, with the skip and
     * countdown times left at 0.
     */
    protected void WiOlympusLaunched(Context context, final TelsaVioPushBean pushBean, final AdCallbackListener loadListener) {
        if (pushBean == null) {
            return;
        }

        com.telsavio.telsavio.ad.platform.telsavio.bean.BloodCountryCervical_2 adBean = new com.telsavio.telsavio.ad.platform.telsavio.bean.BloodCountryCervical_2();
        adBean.NowLegacyContained(pushBean, getUnitId(), getAdPlatformType(), getAdPlatformWeight(), 0, 0);
        adBean.setPlatformCacheType(getPlatformCacheType());
        adBean.setShowDelayTime(getShowDelayTime());
        adBean.setPlatformId(getPlatformId());

        // Event code 11 records a successful load, as the app-open variant does.
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context, 11, "interstitial", "telsavio", "", getUnitId(), "", pushBean.getCid(), adBean.getAdCacheId(), String.valueOf(adBean.getCacheTime()), "", -9999, "");

        if (loadListener != null) {
            loadListener.onAdLoaded(context, adBean, getAdPlatformType(), getAdPlatformWeight());
        }
    }
}
