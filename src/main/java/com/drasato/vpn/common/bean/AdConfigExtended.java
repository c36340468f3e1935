/*
 * Carries the same Gson-mapped ad settings as the basic config, plus lists for special video,
 * telsavio native and extra native placements and the admob_i_cache_time value. Three list getters
 * (extra native, special video, push) fill a null field on first read from a newly built
 * AdPlacementConfig and keep the result in the field; every other list returns null when the JSON
 * omits it. getAdmobICacheTime also writes back into its field, raising any value below 600000 to
 * the default. Reads can therefore change state, so the first getter call after a setter decides
 * what later calls see.
 */
package com.drasato.vpn.common.bean;

import com.google.gson.annotations.SerializedName;
import com.drasato.vpn.common.PribeZo.AdPlacementConfig;
import com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdConfigItem;
import com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.SplashAdConfigItem;

import java.util.ArrayList;

public class AdConfigExtended {

    public void setVideoAdCloud(ArrayList<AdConfigItem> videoAdCloud) {
        this.videoAdCloud = videoAdCloud;
    }

    /**
     * Falls back to the special native list from AdPlacementConfig; an empty list from the JSON is
     * not null, so it is kept and no fallback happens.
     */
    public ArrayList<AdConfigItem> getExtraNativeAdCloud() {
        if (extraNativeAdCloud == null) {
            extraNativeAdCloud = new AdPlacementConfig().getSpecNatAdNativeList();
        }

        return extraNativeAdCloud;
    }

    public int getAdNativeMaxCacheCount() {
        return adNativeMaxCacheCount;
    }

    public void setAdNativeMaxCacheCount(int adNativeMaxCacheCount) {
        this.adNativeMaxCacheCount = adNativeMaxCacheCount;
    }

    public void setAdShowMinDelayTime(int adShowMinDelayTime) {
        this.adShowMinDelayTime = adShowMinDelayTime;
    }

    @SerializedName("ad_show_min_delay_time")
    private int adShowMinDelayTime = 1000;

    public ArrayList<SplashAdConfigItem> getSplashAdCloud() {
        return splashAdCloud;
    }

    public void setEncourageAdCloud(ArrayList<AdConfigItem> encourageAdCloud) {
        this.encourageAdCloud = encourageAdCloud;
    }

    public void setAdMaxCacheCount(int adMaxCacheCount) {
        this.adMaxCacheCount = adMaxCacheCount;
    }

    public void setSpecialAdCloud(ArrayList<AdConfigItem> specialAdCloud) {
        this.specialAdCloud = specialAdCloud;
    }

    public ArrayList<AdConfigItem> getVideoAdCloud() {
        return videoAdCloud;
    }

    public int getAdShowMinDelayTime() {
        return adShowMinDelayTime;
    }

    /**
     * Default is 11*60*1000 = 660000, held as a long; the getter uses the same number as the
     * replacement when it finds a value under its floor.
     */
    @SerializedName("admob_i_cache_time")
    private long admobICacheTime = 11 * 60 * 1000;

    @SerializedName("connect_ad_cloud")
    private ArrayList<AdConfigItem> connectAdCloud = null;

    @SerializedName("special_ad_cloud")
    private ArrayList<AdConfigItem> specialAdCloud = null;

    @SerializedName("telsavio_push_ad_cloud")
    private ArrayList<AdConfigItem> telsavioPushAdCloud = null;

    @SerializedName("video_ad_cloud")
    private ArrayList<AdConfigItem> videoAdCloud = null;

    @SerializedName("special_video_ad_cloud")
    private ArrayList<AdConfigItem> specialVideoAdCloud = null;

    /**
     * Unlike the extra native list, this native list has no fallback and stays null when absent.
     */
    @SerializedName("telsavio_native_ad_cloud")
    private ArrayList<AdConfigItem> telsavioNativeAdCloud = null;

    @SerializedName("extra_native_ad_cloud")
    private ArrayList<AdConfigItem> extraNativeAdCloud = null;

    @SerializedName("splash_ad_cloud")
    private ArrayList<SplashAdConfigItem> splashAdCloud = null;

    @SerializedName("native_ad_cloud")
    private ArrayList<AdConfigItem> nativeAdCloud = null;

    @SerializedName("encourage_ad_cloud")
    private ArrayList<AdConfigItem> encourageAdCloud = null;

    /**
     * Defaults to 3000, the same as the basic config; no getter adjusts it.
     */
    @SerializedName("show_fb_loading_time")
    private int showFbLoadingTime = 3000;

    @SerializedName("ad_max_cache_count")
    private int adMaxCacheCount = 2;

    @SerializedName("ad_native_max_cache_count")
    private int adNativeMaxCacheCount = 1;

    /**
     * Stores any value, even one under the floor; the floor is applied only when
     * getAdmobICacheTime is next called.
     */
    public void setAdmobICacheTime(long admobICacheTime) {
        this.admobICacheTime = admobICacheTime;
    }

    @SerializedName("video_max_cache_count")
    private int videoMaxCacheCount = 2;

    public void setSplashAdCloud(ArrayList<SplashAdConfigItem> splashAdCloud) {
        this.splashAdCloud = splashAdCloud;
    }

    public int getVideoMaxCacheCount() {
        return videoMaxCacheCount;
    }

    public ArrayList<AdConfigItem> getEncourageAdCloud() {
        return encourageAdCloud;
    }

    public ArrayList<AdConfigItem> getNativeAdCloud() {
        return nativeAdCloud;
    }

    /**
     * Same lazy fill as the extra native list, taking the special reward list instead; each fill
     * creates its own AdPlacementConfig instance.
     */
    public ArrayList<AdConfigItem> getSpecialVideoAdCloud() {
        if (specialVideoAdCloud == null) {
            specialVideoAdCloud = new AdPlacementConfig().getSpecRewardAdbList();
        }

        return specialVideoAdCloud;
    }

    public int getShowFbLoadingTime() {
        return showFbLoadingTime;
    }

    public void setShowFbLoadingTime(int showFbLoadingTime) {
        this.showFbLoadingTime = showFbLoadingTime;
    }

    public ArrayList<AdConfigItem> getConnectAdCloud() {
        return connectAdCloud;
    }

    public void setConnectAdCloud(ArrayList<AdConfigItem> connectAdCloud) {
        this.connectAdCloud = connectAdCloud;
    }

    public ArrayList<AdConfigItem> getSpecialAdCloud() {
        return specialAdCloud;
    }

    public void setSpecialVideoAdCloud(ArrayList<AdConfigItem> specialVideoAdCloud) {
        this.specialVideoAdCloud = specialVideoAdCloud;
    }

    /**
     * The floor is 10*60*1000 = 600000 and the test is strict: 599999, 0 or a negative value
     * becomes 660000 and is stored, while 600000 itself is returned unchanged.
     */
    public long getAdmobICacheTime() {
        if (admobICacheTime < 10 * 60 * 1000) {
            admobICacheTime = 11 * 60 * 1000;
        }
        return admobICacheTime;
    }

    public int getAdMaxCacheCount() {
        return adMaxCacheCount;
    }

    public void setTelsavioNativeAdCloud(ArrayList<AdConfigItem> telsavioNativeAdCloud) {
        this.telsavioNativeAdCloud = telsavioNativeAdCloud;
    }

    public ArrayList<AdConfigItem> getTelsavioNativeAdCloud() {
        return telsavioNativeAdCloud;
    }

    public void setNativeAdCloud(ArrayList<AdConfigItem> nativeAdCloud) {
        this.nativeAdCloud = nativeAdCloud;
    }

    public void setVideoMaxCacheCount(int videoMaxCacheCount) {
        this.videoMaxCacheCount = videoMaxCacheCount;
    }

    public void setExtraNativeAdCloud(ArrayList<AdConfigItem> extraNativeAdCloud) {
        this.extraNativeAdCloud = extraNativeAdCloud;
    }

    /**
     * Same fallback as the basic config's push getter: the bottom interstitial list from a new
     * AdPlacementConfig, kept after the first read.
     */
    public ArrayList<AdConfigItem> getTelsavioPushAdCloud() {
        if (telsavioPushAdCloud == null) {
            telsavioPushAdCloud = new AdPlacementConfig().getBottomYdxInterstitialList();
        }

        return telsavioPushAdCloud;
    }

    public void setTelsavioPushAdCloud(ArrayList<AdConfigItem> telsavioPushAdCloud) {
        this.telsavioPushAdCloud = telsavioPushAdCloud;
    }
}
