/*
 * Plain data holder for the ad-related values a caller may attach to a browser tab: platform type,
 * task id, landing URL and ad id.
 */
package com.telsavio.telsavio.ad.ui.browser.JsDoubleAbsolute;

public class BrowserTabParams {

    private String platformType;
    /**
     * Stays 0 until set, while the string fields stay null.
     */
    private int taskId;
    private String landingUrl;
    private String adId;

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }
}
