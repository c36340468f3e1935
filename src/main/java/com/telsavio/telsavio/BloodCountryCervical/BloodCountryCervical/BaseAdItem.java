/*
 * Holds one ad object together with its platform, unit, cache id, creation time and weight, and
 * derives ordering, age and availability from them. Subclasses supply setAdObject() and show().
 * Sorting is by weight in ascending order, ages are measured from mCreateTime, and isAdAvailable()
 * checks only that an ad object is held.
 */
package com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical;

import android.content.Context;

import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.bribeza.base.BloodCountryCervical.YoloCacheConstants;
import com.telsavio.telsavio.listener.AdBaseListener;

public abstract class BaseAdItem<E extends AdBaseListener, T> implements Comparable<BaseAdItem> {
    /**
     * One day, 86,400,000 ms, which still fits in an int.
     */
    public static final int CACHE_MAX_TIME_MS = 24 * 60 * 60 * 1000;
    public String mAdCacheId;
    protected String mAdUnitId;
    protected String mPlatformType;
    public long mCreateTime;

    public T mItem;
    private int mPlatformId;

    private int mPlatformCacheType = 100001;
    private double mShowDelayTime = 0.01;
    public int mWeight;

    public abstract void setAdObject(T ad, String platformType, String placeType, int placeId);

    @Override
    public int compareTo(BaseAdItem another) {
        // Ascending by weight: weight 5 sorts before weight 10 because 5 - 10 is negative.
        return getPriority() - another.getPriority();
    }

    public String getAdCacheId() {
        return mAdCacheId;
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    /**
     * 获取广告已经缓存的时间
     *
     * @return 广告缓存时间，单位是秒，返回-1代表没有缓存或者还没有广告准备好
     */
    public long getCacheTime() {
        final long currentTimeMillis = System.currentTimeMillis();
        long time = currentTimeMillis - mCreateTime;
        // An unset mCreateTime of 0, or a time that is not in the past, gives -1. An item created
        // 90 s ago gives 90.
        if (time > 0 && mCreateTime != 0) {
            return time / 1000;
        } else {
            return -1;
        }
    }

    /**
     * Returns milliseconds rather than seconds, capped at one day so the int cast cannot overflow.
     * An item created 90 s ago gives 90000, and an mCreateTime of 0 gives the cap.
     */
    public int getCacheTimeWithInt() {
        final long currentTimeMillis = System.currentTimeMillis();
        long time = currentTimeMillis - mCreateTime;
        if (time > CACHE_MAX_TIME_MS) {
            time = CACHE_MAX_TIME_MS;
        }
        return (int) time;
    }

    public long getCreateTime() {
        return mCreateTime;
    }

    public int getPlatformCacheType() {
        return mPlatformCacheType;
    }

    public int getPlatformId() {
        return mPlatformId;
    }

    public String getPlatformType() {
        return mPlatformType;
    }

    public int getPriority() {
        return this.mWeight;
    }

    public double getShowDelayTime() {
        return this.mShowDelayTime;
    }

    /**
     * 广告是否可用
     *
     * @return true可用，false不可用
     */
    public boolean isAdAvailable(Context context) {
        // The context is not used; any non-null mItem counts, however old it is.
        return mItem != null;
    }

    private boolean isShowDelayPassed() {
        final double showDelayTimeInMillis;

        // The delay is in minutes with a floor of 0.01, which is 600 ms; a smaller stored value is
        // raised to that floor.
        if (getShowDelayTime() < 0.01) {
            setShowDelayTime(0.01);
        }
        showDelayTimeInMillis = getShowDelayTime();
        long lastChangeTime;

        // A missing key reads as 0, so the delta becomes the whole current epoch time.
        lastChangeTime = CacheManager.getLong(YoloCacheConstants.SP_KEY_COMMON_PREFIX + getPlatformType(), 0);
        long currentTime = System.currentTimeMillis();
        long deltaFromLastDisplayed = currentTime - lastChangeTime;
        return deltaFromLastDisplayed > (long) (showDelayTimeInMillis * 60 * 1000);
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    public void onRemove(Context context, boolean isUseToShow) {

    }

    public abstract void show(Context context, String platformType, E adShowListener);

    public void setAdCacheId(String adCacheId) {
        mAdCacheId = adCacheId;
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setCreateTime(long createTime) {
        mCreateTime = createTime;
    }

    public void setItem(T item) {
        mItem = item;
    }

    public void setPlatformCacheType(int platformCacheType) {
        this.mPlatformCacheType = platformCacheType;
    }

    public void setPlatformId(int platformId) {
        mPlatformId = platformId;
    }

    public void setPlatformType(String platformType) {
        mPlatformType = platformType;
    }

    public void setShowDelayTime(double showDelayTime) {
        mShowDelayTime = showDelayTime;
    }

    public void setWeight(int weight) {
        mWeight = weight;
    }
}
