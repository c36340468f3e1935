/*
 * Holds the ad cloud configuration that Gson fills from JSON, with each @SerializedName mapping a
 * JSON key to a field. The class has an implicit no-argument constructor, so the field
 * initializers act as defaults for keys the JSON lacks. Each ad category gets its own list of
 * entries, and callers read the lists and the timing and cache numbers through getters. The
 * setters let code replace any of them after parsing.
 */
package com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdCloudConfig {

    /**
     * Defaults to 1000 when the JSON omits the key, and the other int fields likewise keep their
     * initial values. Every list stays null when absent, so callers must null-check a category
     * before iterating it.
     */
    @SerializedName("ad_show_min_delay_time")
    private int adShowMinDelayTime = 1000;

    @SerializedName("common_ad_cloud")
    private ArrayList<AdConfigItem> commonCloud = null;

    @SerializedName("reward_interstitial_ad_cloud")
    private ArrayList<AdConfigItem> rewardInterstitialCloud = null;

    @SerializedName("telsavio_push_ad_cloud")
    private ArrayList<AdConfigItem> telsavioPushCloud = null;

    @SerializedName("native_telsavio_ad_cloud")
    private ArrayList<AdConfigItem> nativeTelsavioCloud = null;

    /**
     * Declared with the subclass element type, so Gson builds SplashAdConfigItem objects for this
     * list and reads each entry's skiptime and countdowntime keys.
     */
    @SerializedName("splash_ad_cloud")
    private ArrayList<SplashAdConfigItem> splashCloud = null;

    @SerializedName("native_ad_cloud")
    private ArrayList<AdConfigItem> nativeCloud = null;

    @SerializedName("video_ad_cloud")
    private ArrayList<AdConfigItem> videoCloud = null;

    public void setSpecialVideoCloud(ArrayList<AdConfigItem> specialVideoRewardCloud) {
        this.specialVideoCloud = specialVideoRewardCloud;
    }

    @SerializedName("special_video_ad_cloud")
    private ArrayList<AdConfigItem> specialVideoCloud = null;

    public ArrayList<AdConfigItem> getExtraNativeCloud() {
        return extraNativeCloud;
    }

    @SerializedName("extra_native_ad_cloud")
    private ArrayList<AdConfigItem> extraNativeCloud = null;

    public ArrayList<AdConfigItem> getExtraCloud() {
        return extraCloud;
    }

    @SerializedName("extra_ad_cloud")
    private ArrayList<AdConfigItem> extraCloud = null;

    @SerializedName("show_fb_loading_time")
    private int showFbLoadingTime = 3000;

    /**
     * An absent key gives 2, and an explicit 0 is turned into 3 by the getter, so 0 never reaches
     * callers through it. Negative values pass through unchanged.
     */
    @SerializedName("ad_max_cache_count")
    private int adMaxCacheCount = 2;

    @SerializedName("ad_native_max_cache_count")
    private int adNativeMaxCacheCount = 2;
    @SerializedName("full_native_ad_cloud")
    private ArrayList<AdConfigItem> fullNativeCloud = null;
    @SerializedName("encourage_ad_cloud")
    private ArrayList<AdConfigItem> encourageCloud = null;

    /**
     * Unlike the two other cache counts, its getter has no zero fallback, so
     * "video_max_cache_count": 0 reaches callers as 0.
     */
    @SerializedName("video_max_cache_count")
    private int videoMaxCacheCount = 2;


    // an unset (0) count is replaced by 3
    public int getAdNativeMaxCacheCount() {
        // The fallback is written back into the field, so the first read of a parsed 0 stores 3. A
        // later setter call with 0 is caught again on the next read, so
        // setAdNativeMaxCacheCount(0) followed by the getter returns 3.
        if (adNativeMaxCacheCount == 0) {
            adNativeMaxCacheCount = 3;
        }
        return adNativeMaxCacheCount;
    }

    /**
     * Accepts any value, and a 0 stored here is replaced by 3 on the next getAdMaxCacheCount call.
     */
    public void setAdMaxCacheCount(int adMaxCacheCount) {
        this.adMaxCacheCount = adMaxCacheCount;
    }

    public void setAdNativeMaxCacheCount(int adNativeMaxCacheCount) {
        this.adNativeMaxCacheCount = adNativeMaxCacheCount;
    }

    public int getShowFbLoadingTime() {
        return showFbLoadingTime;
    }

    public int getAdShowMinDelayTime() {
        return adShowMinDelayTime;
    }

    public void setRewardInterstitialCloud(ArrayList<AdConfigItem> rewardInterstitialAdCloud) {
        this.rewardInterstitialCloud = rewardInterstitialAdCloud;
    }

    public void setShowFbLoadingTime(int showFbLoadingTime) {
        this.showFbLoadingTime = showFbLoadingTime;
    }

    public ArrayList<AdConfigItem> getTelsavioPushCloud() {
        return telsavioPushCloud;
    }

    public void setNativeCloud(ArrayList<AdConfigItem> nativeCloud) {
        this.nativeCloud = nativeCloud;
    }

    public ArrayList<AdConfigItem> getFullNativeCloud() {
        return fullNativeCloud;
    }

    public ArrayList<SplashAdConfigItem> getSplashCloud() {
        return splashCloud;
    }

    public void setTelsavioPushCloud(ArrayList<AdConfigItem> telsavioPushCloud) {
        this.telsavioPushCloud = telsavioPushCloud;
    }

    public void setEncourageCloud(ArrayList<AdConfigItem> encourageCloud) {
        this.encourageCloud = encourageCloud;
    }

    public ArrayList<AdConfigItem> getNativeCloud() {
        return nativeCloud;
    }

    public int getVideoMaxCacheCount() {
        return videoMaxCacheCount;
    }

    public void setNativeTelsavioCloud(ArrayList<AdConfigItem> nativeTelsavioAdCloud) {
        this.nativeTelsavioCloud = nativeTelsavioAdCloud;
    }

    public ArrayList<AdConfigItem> getVideoCloud() {
        return videoCloud;
    }

    public void setVideoCloud(ArrayList<AdConfigItem> videoRewardCloud) {
        this.videoCloud = videoRewardCloud;
    }

    public void setCommonCloud(ArrayList<AdConfigItem> commonCloud) {
        this.commonCloud = commonCloud;
    }


    public ArrayList<AdConfigItem> getEncourageCloud() {
        return encourageCloud;
    }

    public ArrayList<AdConfigItem> getRewardInterstitialCloud() {
        return rewardInterstitialCloud;
    }

    public ArrayList<AdConfigItem> getSpecialVideoCloud() {
        return specialVideoCloud;
    }

    public void setAdShowMinDelayTime(int adShowMinDelayTime) {
        this.adShowMinDelayTime = adShowMinDelayTime;
    }

    public void setExtraNativeCloud(ArrayList<AdConfigItem> extraNativeAdCloud) {
        this.extraNativeCloud = extraNativeAdCloud;
    }


    public void setVideoMaxCacheCount(int videoMaxCacheCount) {
        this.videoMaxCacheCount = videoMaxCacheCount;
    }

    public ArrayList<AdConfigItem> getCommonCloud() {
        return commonCloud;
    }

    public void setFullNativeCloud(ArrayList<AdConfigItem> fullNativeADCloud) {
        this.fullNativeCloud = fullNativeADCloud;
    }

    public void setSplashCloud(ArrayList<SplashAdConfigItem> splashAdCloud) {
        this.splashCloud = splashAdCloud;
    }

    // an unset (0) count is replaced by 3
    public int getAdMaxCacheCount() {
        // Same write-back as the native count, where a stored 0 becomes 3 on this read and stays 3
        // in the field.
        if (adMaxCacheCount == 0) {
            adMaxCacheCount = 3;
        }
        return adMaxCacheCount;
    }

    public ArrayList<AdConfigItem> getNativeTelsavioCloud() {
        return nativeTelsavioCloud;
    }

    public void setExtraCloud(ArrayList<AdConfigItem> extraCloud) {
        this.extraCloud = extraCloud;
    }


}
