/*
 * Base for each ad network wrapper. It holds the settings a caller sets before loading: unit id,
 * platform id, weight, cache type, delay times and type string. It routes every load entry point
 * to the subclass's doLoad. Subclasses supply getUnitId, getAdPlatformType and the actual request,
 * and the native loaders here copy these settings onto each loaded ad object.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.listener.PribeZo_2;

/**
 * 渠道SDK包装类需要继承这个类
 */
public abstract class AdPlatformBase<T extends com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem> {

    public abstract String getUnitId();
    protected String adPlatformType;

    protected int platformId;

    protected long lastLoadTime;

    private int platformCacheType;

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public int getPlatformId() {
        return this.platformId;
    }

    public void setPlatformCacheType(int platformCacheType) {
        this.platformCacheType = platformCacheType;
    }

    public int getPlatformCacheType() {
        return this.platformCacheType;
    }

    private double showDelayTime;
    //广告加载到展示之间的间隔时间
    public double getShowDelayTime() {
        return showDelayTime;
    }

    private int loadAdDelayTime;

    //转化成毫秒之后的时长
    public int getLoadAdDelayTimeMillis() {
        return loadAdDelayTime * 1000;
    }

    //分配的权重
    protected int adPlatformWeight;

    /**
     * 设置单元ID
     */
    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setShowDelayTime(double showDelayTime) {
        this.showDelayTime = showDelayTime;
    }

    public void setLoadAdDelayTime(int loadAdDelayTime) {
        this.loadAdDelayTime = loadAdDelayTime;
    }

    /**
     * 设置平台分配的权重
     */
    public void setAdPlatformWeight(int adPlatformWeight) {
        this.adPlatformWeight = adPlatformWeight;
    }

    public int getAdPlatformWeight() {
        return adPlatformWeight;
    }

    protected String unitId;

    /**
     * 加载广告
     */
    public void load(@NonNull Context context, com.telsavio.telsavio.listener.AdCallbackListener iAdLoadListener, String adScense) {
        doLoad(context, iAdLoadListener, adScense);
    }
    public void load(@NonNull Context context, com.telsavio.telsavio.listener.AdCallbackListener iAdLoadListener) {
        doLoad(context, iAdLoadListener, "");
    }

    /**
     * 预加载
     */
    public void preload(@NonNull Context context, com.telsavio.telsavio.listener.AdCallbackListener iAdLoadListener) {
        doLoad(context, iAdLoadListener,"");
    }

    /**
     * 实际广告加载逻辑
     */
    public abstract void doLoad(@NonNull Context context, com.telsavio.telsavio.listener.AdCallbackListener iAdLoadListener, String adScense);

    /**
     * The default does nothing; a subclass overrides it to accept the listener.
     */
    public void setRequestListener(PribeZo_2 requestListener) {};

    /**
     * Because getAdPlatformType is abstract, this value is seen only where a subclass returns the
     * field, as NativeAdvancedAd does.
     */
    public void setAdPlatformType(String type){
        this.adPlatformType = type;
    }

    public abstract String getAdPlatformType();

}
