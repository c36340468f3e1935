package com.telsavio.telsavio.ad.platform.telsavio.bean;

import java.io.Serializable;

/**
 * What TelsaVioAdActivity needs of a loaded house ad: the creative and the ids it reports with.
 * Passed as a Serializable intent extra.
 */
public class TelsaVioSplashPushBean implements Serializable {

    private TelsaVioPushBean telsaVioPushBean;
    private String adCacheId;
    private int platformId;
    private String platformType;

    public TelsaVioSplashPushBean(TelsaVioPushBean telsaVioPushBean, String adCacheId, int platformId, String platformType) {
        this.telsaVioPushBean = telsaVioPushBean;
        this.adCacheId = adCacheId;
        this.platformId = platformId;
        this.platformType = platformType;
    }

    public TelsaVioPushBean getTelsaVioPushBean() {
        return telsaVioPushBean;
    }

    public String getAdCacheId() {
        return adCacheId;
    }

    public int getPlatformId() {
        return platformId;
    }

    public String getPlatformType() {
        return platformType;
    }
}
