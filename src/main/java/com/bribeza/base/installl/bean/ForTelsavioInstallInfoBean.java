/*
 * Setter-only Gson model with the same JSON keys as the channel and utm fields of InstallInfoBean,
 * but without its pcnl, source, cost, referrer and first-install fields. Unset fields stay null,
 * and a Gson left at its defaults leaves null fields out of the JSON, so only the fields that were
 * set are written.
 */
package com.bribeza.base.installl.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The install channel as the house-ads layer reads it, stored as JSON text.
 */
public class ForTelsavioInstallInfoBean {

    @SerializedName("cnl")
    private String cnl;

    @SerializedName("utm_source")
    private String utmSource;

    @SerializedName("utm_campaign")
    private String utmCampaign;

    @SerializedName("utm_content")
    private String utmContent;

    @SerializedName("utm_medium")
    private String utmMedium;

    @SerializedName("utm_country")
    private String utmCountry;

    @SerializedName("utm_creative_id")
    private String utmCreativeId;

    public void setCnl(String cnl) {
        this.cnl = cnl;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    public void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }

    public void setUtmContent(String utmContent) {
        this.utmContent = utmContent;
    }

    public void setUtmMedium(String utmMedium) {
        this.utmMedium = utmMedium;
    }

    public void setUtmCountry(String utmCountry) {
        this.utmCountry = utmCountry;
    }

    public void setUtmCreativeId(String utmCreativeId) {
        this.utmCreativeId = utmCreativeId;
    }
}
