package com.telsavio.telsavio.ad.platform.telsavio.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One house-ad creative as the ad server sends it (the "creatives" list) and as the push config
 * stores it. Serializable because it travels inside TelsaVioSplashPushBean as an intent extra.
 */
public class TelsaVioPushBean implements Serializable {

    /**
     * Creative id. Public because the click code reads the field directly for the utm content.
     */
    @SerializedName("cid")
    public String cid;

    /**
     * Package of the advertised app; an installed package drops the creative from the cache.
     */
    @SerializedName("pkg")
    private String pkg;

    /**
     * How a click opens the landing URL; see TelsaVioClickHandler.handleClick for the values 1 to 4.
     */
    @SerializedName("push_type")
    private int pushType;

    @SerializedName("platform_type")
    private String platformType;

    @SerializedName("landing_url")
    private String landingUrl;

    @SerializedName("logo_url")
    private String logoUrl;

    @SerializedName("img_url")
    private String imgUrl;

    @SerializedName("mid_img_url")
    private String midImgUrl;

    @SerializedName("small_img_url")
    private String smallImgUrl;

    @SerializedName("push_title")
    private String pushTitle;

    @SerializedName("push_desc")
    private String pushDesc;

    @SerializedName("btn_desc")
    private String btnDesc;

    /**
     * Shown as text under the title, so it stays a string (for example "4.5").
     */
    @SerializedName("app_rate")
    private String appRate;

    /**
     * Set from the placement config by TelsaVioPushManager.getPushBeans; the weighted pick divides
     * by it, so it must not be 0.
     */
    @SerializedName("weight")
    private int weight = 1;

    public String getCid() {
        return cid;
    }

    public String getPkg() {
        return pkg;
    }

    public int getPushType() {
        return pushType;
    }

    public String getPlatformType() {
        return platformType;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMidImgUrl() {
        return midImgUrl;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public String getPushDesc() {
        return pushDesc;
    }

    public String getBtnDesc() {
        return btnDesc;
    }

    public String getAppRate() {
        return appRate;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
