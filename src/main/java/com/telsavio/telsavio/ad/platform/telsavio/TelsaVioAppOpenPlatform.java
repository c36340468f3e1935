/*
 * App-open variant of the push platform that turns a push bean into an ad bean carrying a
 * countdown time and a skip time. Both times are set from outside through the setters.
 * WiOlympusLaunched reads them while building the ad bean, copies this platform's settings onto
 * it, reports event 11 and passes the bean to the listener's onAdLoaded.
 */
package com.telsavio.telsavio.ad.platform.telsavio;

import android.content.Context;

import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPushBean;

public class TelsaVioAppOpenPlatform extends TelsaVioPushPlatform {
    private int countDownTime;//倒计时
    private int skipTime;//跳过时间

    public TelsaVioAppOpenPlatform() {
        super();
    }

    public void setCountDownTime(int countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setSkipTime(int skipTime) {
        this.skipTime = skipTime;
    }

    public int getCountDownTime() {
        return countDownTime;
    }

    public int getSkipTime() {
        return skipTime;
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
    protected void WiOlympusLaunched(Context context, final TelsaVioPushBean pushBean, final com.telsavio.telsavio.listener.AdCallbackListener loadListener) {
        // A null push bean ends the call with no report and no listener callback.
        if(pushBean == null){
            return;
        }

        com.telsavio.telsavio.ad.platform.telsavio.bean.BloodCountryCervical_2 adBean = new com.telsavio.telsavio.ad.platform.telsavio.bean.BloodCountryCervical_2();
        // The skip and countdown times are read at this moment, so the setters must run before
        // this method to take effect; both default to 0.
        adBean.NowLegacyContained(pushBean,getUnitId(),getAdPlatformType(),getAdPlatformWeight(), getSkipTime(),getCountDownTime());
        adBean.setPlatformCacheType(getPlatformCacheType());
        adBean.setShowDelayTime(getShowDelayTime());
        adBean.setPlatformId(getPlatformId());

        // The push bean's cid is reported here, and the scene argument is left empty.
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context, 11, "app_open", "telsavio","",getUnitId(), "",pushBean.getCid() ,adBean.getAdCacheId(), String.valueOf(adBean.getCacheTime()),"", -9999, "");

        if(loadListener != null){
            loadListener.onAdLoaded(context, adBean,getAdPlatformType(),getAdPlatformWeight());
        }
    }
}
