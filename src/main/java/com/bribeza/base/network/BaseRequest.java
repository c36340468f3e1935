/*
 * Keeps the shared request fields private, with setters and no getters, so values only flow in.
 * Gson reads the fields themselves and writes each under its @SerializedName key, which makes
 * those keys, not the Java names, the contract with the server. A subclass's own fields are
 * serialized into the same JSON object alongside these.
 */
package com.bribeza.base.network;

import com.google.gson.annotations.SerializedName;

/**
 * The fields every API POST carries: the device, the app, the signed-in user and the install
 * channel. RequestManager fills them in; requests with fields of their own extend it.
 */
public class BaseRequest {

    /**
     * Several JSON keys differ from the Java names (brand, model, os, utm_creative). Renaming a
     * field leaves the key the server sees unchanged, while editing an annotation changes it.
     */
    @SerializedName("did")
    private String did;

    @SerializedName("gaid")
    private String gaid;

    @SerializedName("mcc")
    private String mcc;

    @SerializedName("mnc")
    private String mnc;

    @SerializedName("lang")
    private String lang;

    @SerializedName("cv")
    private String cv;

    /**
     * A primitive long, so a request whose ts was never set sends 0 rather than leaving the key
     * out.
     */
    @SerializedName("ts")
    private long ts;

    @SerializedName("pkg")
    private String pkg;

    /**
     * Both flags are primitives too: they go out as false until set, so an unset flag looks the
     * same in the JSON as a real false.
     */
    @SerializedName("is_rooted")
    private boolean isRooted;

    @SerializedName("is_vpn_used")
    private boolean isVpnUsed;

    @SerializedName("brand")
    private String phoneBrand;

    @SerializedName("model")
    private String phoneModel;

    @SerializedName("os")
    private String osVer;

    @SerializedName("uid")
    private String uid;

    /**
     * Strings that are never set stay null, and Gson's default settings drop null fields from the
     * JSON instead of writing them as null.
     */
    @SerializedName("token")
    private String token;

    @SerializedName("cnl")
    private String cnl;

    @SerializedName("pcnl")
    private String pCnl;

    @SerializedName("utm_source")
    private String utmSource;

    @SerializedName("utm_campaign")
    private String utmCampaign;

    @SerializedName("utm_medium")
    private String utmMedium;

    @SerializedName("utm_content")
    private String utmContent;

    @SerializedName("utm_country")
    private String utmCountry;

    @SerializedName("utm_creative")
    private String utmCreativeId;

    public void setDid(String did) {
        this.did = did;
    }

    public void setGaid(String gaid) {
        this.gaid = gaid;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public void setMnc(String mnc) {
        this.mnc = mnc;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setCv(String cv) {
        this.cv = cv;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setIsRooted(boolean isRooted) {
        this.isRooted = isRooted;
    }

    /**
     * This setter is cased differently from its field. Gson reads fields, not setters, so setter
     * names never change the key.
     */
    public void setIsVPNUsed(boolean isVpnUsed) {
        this.isVpnUsed = isVpnUsed;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setOsVer(String osVer) {
        this.osVer = osVer;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCnl(String cnl) {
        this.cnl = cnl;
    }

    public void setPCnl(String pCnl) {
        this.pCnl = pCnl;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    public void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }

    public void setUtmMedium(String utmMedium) {
        this.utmMedium = utmMedium;
    }

    public void setUtmContent(String utmContent) {
        this.utmContent = utmContent;
    }

    public void setUtmCountry(String utmCountry) {
        this.utmCountry = utmCountry;
    }

    public void setUtmCreativeId(String utmCreativeId) {
        this.utmCreativeId = utmCreativeId;
    }
}
