package com.telsavio.telsavio.listener;

/**
 * Subclasses must handle shown, clicked and closed events; onAdError is optional.
 */
public abstract class AdBaseListener {

    public abstract void onAdShown(String adUnitId, String adPlatformType, String adCacheId);
    public abstract void onAdClicked(String adUnitId, String adPlatformType, String adCacheId, int clickZone);
    public abstract void onAdClosed(String adUnitId, String adPlatformType, String adCacheId);
    /**
     * Parameter order differs from the other methods: cache id comes first.
     */
    public void onAdError(String adCacheId, String adPlatformType, String adUnitId, int errorCode, String errorMsg) {}

}
