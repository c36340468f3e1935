/*
 * Request model of install and device attributes that Gson writes as JSON under the short keys in
 * each @SerializedName, such as "did", "gaid", the utm_* set, "is_rooted" and "ts". Fields are
 * filled through setters, except referer and tracker, which are public and set directly. String
 * fields start null. The boolean and long fields always hold a value (false or 0), so Gson writes
 * them even when they were never set.
 */
package com.telsavio.telsavio.WeakProtectVertically;

import com.google.gson.annotations.SerializedName;

public class TrackingInfo {
    @SerializedName("did")
    private String deviceId = null;

    /**
     * channel and parentChannel are separate keys, "cnl" and "pcnl", with independent setters;
     * setting one never changes the other.
     */
    @SerializedName("cnl")
    private String channel = null;

    @SerializedName("gaid")
    private String advertisingId = null;

    @SerializedName("pcnl")
    private String parentChannel = null;

    /**
     * These six utm_* fields hold the same kinds of value as UtmParams (source, content, medium,
     * campaign, creative, country), but nothing in this class links the two, so each one must be
     * set separately.
     */
    @SerializedName("utm_source")
    private String utmSource = null;

    @SerializedName("utm_content")
    private String utmContent = null;

    @SerializedName("utm_medium")
    private String utmMedium = null;

    @SerializedName("utm_campaign")
    private String utmCampaign = null;

    @SerializedName("utm_creative")
    private String utmCreative = null;

    @SerializedName("utm_country")
    private String utmCountry = null;

    /**
     * Kept apart from timestamp ("ts"); 0 is the value sent if setFirstOpenTs is never called.
     */
    @SerializedName("first_open_ts")
    private long firstOpenTs = 0;

    /**
     * mcc and mnc are stored and sent exactly as given, with no format check on either.
     */
    @SerializedName("mcc")
    private String mcc = null;

    @SerializedName("mnc")
    private String mnc = null;

    @SerializedName("pkg")
    private String pkg = null;

    @SerializedName("lang")
    private String lang = null;

    @SerializedName("cv")
    private String cv = null;

    @SerializedName("uid")
    private String uid = null;

    @SerializedName("token")
    private String token = null;

    /**
     * rooted and vpnUsed are primitives, so they are sent as false unless set to true through
     * setRooted or setVpnUsed.
     */
    @SerializedName("is_rooted")
    private boolean rooted = false;

    @SerializedName("is_vpn_used")
    private boolean vpnUsed = false;

    /**
     * Public with no accessor, so callers assign it directly; it stays null until they do.
     */
    @SerializedName("referer")
    public String referer;

    @SerializedName("os")
    private String os = null;

    @SerializedName("rid")
    private String rid = null;

    /**
     * Has no initializer, so Java's default of 0 applies until setTimestamp is called.
     */
    @SerializedName("ts")
    private long timestamp;

    /**
     * Like referer, a public field with no getter or setter.
     */
    @SerializedName("tracker")
    public String tracker;

    public void setVpnUsed(boolean isVPNUsed) {
        this.vpnUsed = isVPNUsed;
    }

    public String getMcc() {
        return mcc;
    }

    public void setUtmMedium(String utmMedium) {
        this.utmMedium = utmMedium;
    }

    /**
     * Writes only "ts"; firstOpenTs has its own setter and key.
     */
    public void setTimestamp(long ts) {
        this.timestamp = ts;
    }

    public String getCv() {
        return cv;
    }

    public String getUtmCountry() {
        return utmCountry;
    }

    public String getUtmCreative() {
        return utmCreative;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setParentChannel(String parentChannel) {
        this.parentChannel = parentChannel;
    }

    public void setAdvertisingId(String gaid) {
        this.advertisingId = gaid;
    }

    public void setRooted(boolean isRooted) {
        this.rooted = isRooted;
    }

    public String getUtmContent() {
        return utmContent;
    }

    public void setDeviceId(String did) {
        this.deviceId = did;
    }

    public String getMnc() {
        return mnc;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLang() {
        return lang;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public boolean isRooted() {
        return rooted;
    }

    public String getOs() {
        return os;
    }

    public String getUid() {
        return uid;
    }

    public void setFirstOpenTs(long firstOpenTs) {
        this.firstOpenTs = firstOpenTs;
    }

    public String getUtmCampaign() {
        return utmCampaign;
    }

    public void setMnc(String mnc) {
        this.mnc = mnc;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public String getAdvertisingId() {
        return advertisingId;
    }

    public String getPkg() {
        return pkg;
    }

    public void setUtmCountry(String utmCountry) {
        this.utmCountry = utmCountry;
    }

    public String getToken() {
        return token;
    }

    public String getUtmMedium() {
        return utmMedium;
    }

    public void setChannel(String cnl) {
        this.channel = cnl;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setUtmCreative(String utmCreative) {
        this.utmCreative = utmCreative;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public void setUtmContent(String utmContent) {
        this.utmContent = utmContent;
    }

    public long getFirstOpenTs() {
        return firstOpenTs;
    }

    public void setCv(String cv) {
        this.cv = cv;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getChannel() {
        return channel;
    }

    public String getParentChannel() {
        return parentChannel;
    }

    public boolean isVpnUsed() {
        return vpnUsed;
    }
}
