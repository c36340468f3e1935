/*
 * Campaign attribution values: a channel plus source, campaign, medium, content, creative ID and
 * country, each with a getter and a setter. channel starts from a shared constant, and the rest
 * start null.
 */
package com.telsavio.telsavio.WeakProtectVertically;

public class UtmParams {
    /**
     * Because of this default, getChannel returns the constant until setChannel is called; passing
     * null to setChannel replaces it with null.
     */
    private String channel = com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.StopTestingIterations_2.BloodCountryCervical;
    /**
     * Each of these stays null until its setter runs, and each getter returns the field exactly as
     * stored.
     */
    private String source;
    private String campaign;
    private String medium;
    private String content;
    private String creativeId;
    private String country;

    public String getCountry() {
        return country;
    }

    public String getSource() {
        return source;
    }

    public String getCampaign() {
        return campaign;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getMedium() {
        return medium;
    }

    public String getContent() {
        return content;
    }

    public void setCreativeId(String utmCreativeId) {
        this.creativeId = utmCreativeId;
    }

    public void setChannel(String cnl) {
        this.channel = cnl;
    }

    public void setSource(String utmSource) {
        this.source = utmSource;
    }

    public void setCampaign(String utmCampaign) {
        this.campaign = utmCampaign;
    }

    public void setCountry(String utmCountry) {
        this.country = utmCountry;
    }

    public void setMedium(String utmMedium) {
        this.medium = utmMedium;
    }

    public void setContent(String utmContent) {
        this.content = utmContent;
    }

    public String getChannel() {
        return channel;
    }
}
