package com.telsavio.telsavio.listener;

/**
 * Adds skip and reward events to the base ad lifecycle callbacks.
 */
public abstract class AdInteractionListener extends AdBaseListener {

    public abstract void onAdSkipped(String adUnitId, String adPlatformType, String adCacheId);
    public abstract void onAdRewarded(String adUnitId, String adPlatformType, String adCacheId);
}
