/*
 * Gson model of install attribution. Every string starts empty, so a fresh bean or a reply missing
 * a key gives "" rather than null. The pcnl, campaign name, country, creative id and first-install
 * fields have getters only and are filled only from JSON. From an Adjust attribution,
 * BloodCountryCervical_2.of maps the network to cnl and utm source, the ad group to utm medium,
 * the creative to utm content and the tracker name to referrerUrl.
 */
package com.bribeza.base.installl.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Where the install came from: the channel and utm fields of the install referrer or the Adjust
 * attribution, the source of that information and the referrer itself.
 */
public class InstallInfoBean {

    @SerializedName("cnl")
    private String cnl = "";

    @SerializedName("pcnl")
    private String pCnl = "";

    @SerializedName("utm_source")
    private String utmSource = "";

    @SerializedName("utm_campaign")
    private String utmCampaign = "";

    @SerializedName("utm_campaign_name")
    private String utmCampaignName = "";

    @SerializedName("utm_content")
    private String utmContent = "";

    @SerializedName("utm_medium")
    private String utmMedium = "";

    @SerializedName("utm_country")
    private String utmCountry = "";

    @SerializedName("utm_creative_id")
    private String utmCreativeId = "";

    @SerializedName("info_source")
    private String infoSource = "";

    /**
     * Kept as text. The Adjust mapping writes "" when there is no cost amount, and otherwise the
     * String.valueOf of the amount.
     */
    @SerializedName("cpi_cost")
    private String cpiCost = "";

    @SerializedName("referrer_url")
    private String referrerUrl = "";

    /**
     * Starts true and has no setter, so it becomes false only from JSON that carries
     * is_first_install as false.
     */
    @SerializedName("is_first_install")
    private boolean firstInstall = true;

    public String getCnl() {
        return cnl;
    }

    public void setCnl(String cnl) {
        this.cnl = cnl;
    }

    public String getPCnl() {
        return pCnl;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    public String getUtmCampaign() {
        return utmCampaign;
    }

    public void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }

    public String getUtmCampaignName() {
        return utmCampaignName;
    }

    public String getUtmContent() {
        return utmContent;
    }

    public void setUtmContent(String utmContent) {
        this.utmContent = utmContent;
    }

    public String getUtmMedium() {
        return utmMedium;
    }

    public void setUtmMedium(String utmMedium) {
        this.utmMedium = utmMedium;
    }

    public String getUtmCountry() {
        return utmCountry;
    }

    public String getUtmCreativeId() {
        return utmCreativeId;
    }

    public String getInfoSource() {
        return infoSource;
    }

    public void setInfoSource(String infoSource) {
        this.infoSource = infoSource;
    }

    public String getCpiCost() {
        return cpiCost;
    }

    public void setCpiCost(String cpiCost) {
        this.cpiCost = cpiCost;
    }

    public String getReferrerUrl() {
        return referrerUrl;
    }

    public void setReferrerUrl(String referrerUrl) {
        this.referrerUrl = referrerUrl;
    }

    public boolean isFirstInstall() {
        return firstInstall;
    }
}
