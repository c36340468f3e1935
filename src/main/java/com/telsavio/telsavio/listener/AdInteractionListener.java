package com.telsavio.telsavio.listener;

/**
 * Adds the start of the ad's video and its reward to the base ad lifecycle callbacks.
 */
public abstract class AdInteractionListener extends AdBaseListener {

    public abstract void onAdStarted(String adUnitId, String adPlatformType, String adCacheId);
    public abstract void onAdRewarded(String adUnitId, String adPlatformType, String adCacheId);
}
