/*
 * Maps the remote ad configuration JSON onto one object through Gson, using the @SerializedName
 * keys as wire names. Each ad placement has its own list of AdConfigItem entries (splash uses
 * SplashAdConfigItem), alongside a minimum show delay, a loading time and three cache limits. Keys
 * missing from the JSON keep the field initializers, because Gson fills an instance built with the
 * implicit no-argument constructor. Only the push list has a fallback: its getter fills itself
 * from AdPlacementConfig the first time it is read while null.
 */
package com.drasato.vpn.common.bean;

import com.google.gson.annotations.SerializedName;
import com.drasato.vpn.common.PribeZo.AdPlacementConfig;
import com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdConfigItem;
import com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.SplashAdConfigItem;

import java.util.ArrayList;

//广告配置
public class AdConfig {
    public int getShowFbLoadingTime() {
        return showFbLoadingTime;
    }

    public int getAdNativeMaxCacheCount() {
        return adNativeMaxCacheCount;
    }

    /**
     * Stores the given list itself, not a copy, so later changes made by the caller show through
     * here; passing null leaves the placement empty.
     */
    public void setNativeAdCloud(ArrayList<AdConfigItem> nativeAdCloud) {
        this.nativeAdCloud = nativeAdCloud;
    }

    public void setShowFbLoadingTime(int showFbLoadingTime) {
        this.showFbLoadingTime = showFbLoadingTime;
    }

    /**
     * On the first read with no value, builds a new AdPlacementConfig and keeps its bottom
     * interstitial list, so later reads return that same list; setting null again makes the next
     * read rebuild it.
     */
    public ArrayList<AdConfigItem> getTelsavioPushAdCloud() {
        if (telsavioPushAdCloud == null) {
            telsavioPushAdCloud = new AdPlacementConfig().getBottomYdxInterstitialList();
        }
        return telsavioPushAdCloud;
    }

    public int getAdShowMinDelayTime() {
        return adShowMinDelayTime;
    }

    /**
     * Kept at 1000 when the key is absent; the setter stores any int as given, with no range
     * check.
     */
    @SerializedName("ad_show_min_delay_time")
    private int adShowMinDelayTime = 1000;

    /**
     * Every ad list other than telsavio_push_ad_cloud stays null when absent, so callers of those
     * getters must handle null.
     */
    @SerializedName("connect_ad_cloud")
    private ArrayList<AdConfigItem> connectAdCloud = null;

    @SerializedName("special_ad_cloud")
    private ArrayList<AdConfigItem> specialAdCloud = null;

    @SerializedName("telsavio_push_ad_cloud")
    private ArrayList<AdConfigItem> telsavioPushAdCloud = null;

    @SerializedName("video_ad_cloud")
    private ArrayList<AdConfigItem> videoAdCloud = null;

    public void setEncourageAdCloud(ArrayList<AdConfigItem> encourageAdCloud) {
        this.encourageAdCloud = encourageAdCloud;
    }

    public ArrayList<AdConfigItem> getEncourageAdCloud() {
        return encourageAdCloud;
    }

    public void setAdNativeMaxCacheCount(int adNativeMaxCacheCount) {
        this.adNativeMaxCacheCount = adNativeMaxCacheCount;
    }

    public void setVideoMaxCacheCount(int videoMaxCacheCount) {
        this.videoMaxCacheCount = videoMaxCacheCount;
    }

    /**
     * Splash entries use SplashAdConfigItem rather than AdConfigItem, so this list cannot be
     * exchanged with the other placement lists.
     */
    @SerializedName("splash_ad_cloud")
    private ArrayList<SplashAdConfigItem> splashAdCloud = null;

    @SerializedName("native_ad_cloud")
    private ArrayList<AdConfigItem> nativeAdCloud = null;

    @SerializedName("encourage_ad_cloud")
    private ArrayList<AdConfigItem> encourageAdCloud = null;

    @SerializedName("show_fb_loading_time")
    private int showFbLoadingTime = 3000;

    /**
     * Default cache limits are 2 for general ads, 1 for native and 2 for video; no getter applies
     * a floor, so a JSON value of 0 reaches callers as 0.
     */
    @SerializedName("ad_max_cache_count")
    private int adMaxCacheCount = 2;

    @SerializedName("ad_native_max_cache_count")
    private int adNativeMaxCacheCount = 1;

    @SerializedName("video_max_cache_count")
    private int videoMaxCacheCount = 2;

    public ArrayList<AdConfigItem> getNativeAdCloud() {
        return nativeAdCloud;

    }

    public void setVideoAdCloud(ArrayList<AdConfigItem> videoAdCloud) {
        this.videoAdCloud = videoAdCloud;
    }

    public void setAdShowMinDelayTime(int adShowMinDelayTime) {
        this.adShowMinDelayTime = adShowMinDelayTime;
    }

    public void setSplashAdCloud(ArrayList<SplashAdConfigItem> splashAdCloud) {
        this.splashAdCloud = splashAdCloud;
    }

    public ArrayList<AdConfigItem> getVideoAdCloud() {
        return videoAdCloud;
    }

    public ArrayList<AdConfigItem> getSpecialAdCloud() {
        return specialAdCloud;
    }

    public void setAdMaxCacheCount(int adMaxCacheCount) {
        this.adMaxCacheCount = adMaxCacheCount;
    }

    public void setSpecialAdCloud(ArrayList<AdConfigItem> specialAdCloud) {
        this.specialAdCloud = specialAdCloud;
    }

    public void setTelsavioPushAdCloud(ArrayList<AdConfigItem> telsavioPushAdCloud) {
        this.telsavioPushAdCloud = telsavioPushAdCloud;
    }

    public ArrayList<SplashAdConfigItem> getSplashAdCloud() {
        return splashAdCloud;
    }

    public ArrayList<AdConfigItem> getConnectAdCloud() {
        return connectAdCloud;
    }

    public void setConnectAdCloud(ArrayList<AdConfigItem> connectAdCloud) {
        this.connectAdCloud = connectAdCloud;
    }

    public int getAdMaxCacheCount() {
        return adMaxCacheCount;
    }


    public int getVideoMaxCacheCount() {
        return videoMaxCacheCount;
    }


}
