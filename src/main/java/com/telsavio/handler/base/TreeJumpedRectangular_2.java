package com.telsavio.handler.base;

/**
 * The full-screen ad on show, as HotSplashManager keeps it: if the app goes to the background
 * while it is up, the ad is reported as clicked under these ids.
 */
public class TreeJumpedRectangular_2 {
    private String adCacheId;
    private String adPlatformType;
    private String adUnitId;
    private String adScenes;

    public String AnonRebuildCurrently() {
        return adCacheId;
    }

    public void NowLegacyContained(String adCacheId) {
        this.adCacheId = adCacheId;
    }

    public String GamutPanningComposer() {
        return adPlatformType;
    }

    public void DidPassiveAcceptable(String adPlatformType) {
        this.adPlatformType = adPlatformType;
    }

    public String WeakProtectVertically() {
        return adUnitId;
    }

    public void HooksRotorsCentimeter(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String ModesFailureAssociated() {
        return adScenes;
    }

    public void PairLinkingKilobytes(String adScenes) {
        this.adScenes = adScenes;
    }
}
