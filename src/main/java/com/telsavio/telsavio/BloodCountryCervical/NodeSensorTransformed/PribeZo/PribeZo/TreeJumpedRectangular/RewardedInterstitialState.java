package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.PribeZo.TreeJumpedRectangular;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * description rewarded状态对象
 */
public class RewardedInterstitialState {

    //加载状态
    private boolean loading = false;
    //开始加载时间
    private long loadTime = 0;
    //缓存的广告对象
    private RewardedInterstitialAd ad;
    //缓存的广告对象缓存id
    private String adCacheId;

    /**
     * 设置加载状态
     * @param loading   加载状态
     */
    public void setLoading(boolean loading, long loadTime) {
        this.loading = loading;
        this.loadTime = loadTime;
    }

    /**
     * 设置广告对象
     * @param ad    广告对象
     */
    public void setAd(RewardedInterstitialAd ad) {
        this.ad = ad;
    }

    /**
     * 设置当前广告对象的缓存id
     * @param adCacheId   广告对象的缓存id （在本地没有重复的)
     */
    public void setAdCacheId(String adCacheId) {
        this.adCacheId = adCacheId;
    }

    /**
     * 是否有广告对象
     * @return    false 没有广告对象  true有广告对象
     */
    public boolean hasAd(){
        return ad != null;
    }

    /**
     * 是否有正在加载中的状态, 开始加载超过6秒视为非loading状态
     * @return  是否是loading状态
     */
    public boolean isLoading(){
        long time = System.currentTimeMillis();
        // The limit is 6000 ms. With loadTime 0, cleared after a load ends, this is always past
        // the limit, so the state reads as not loading.
        if ((time - loadTime) > 6 * 1000) {
            //loading时间超过6秒，返回非loading状态
            return false;
        }
        return loading;
    }

    /**
     * 加载广告
     *
     * @param context           context
     * @param adUnitId          adUnitId
     * @param adRequest         adRequest
     * @param adRequestCallback 加载回调
     */
    public void loadAd(Context context, String adUnitId,
                       AdRequest adRequest,
                       RewardedInterstitialAdLoadCallback adRequestCallback){
        // The result is delivered only through the callback; this method itself returns nothing
        // about success.
        RewardedInterstitialAd.load(context, adUnitId, adRequest, adRequestCallback);
    }

    /**
     * 取出当前缓存的广告唯一id
     * @return  广告对象加载成功时生成的缓存id
     */
    public String getAdCacheId(){
        return adCacheId;
    }
}
