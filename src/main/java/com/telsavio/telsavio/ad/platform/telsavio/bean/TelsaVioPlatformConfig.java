/*
 * Holds one creative's placement settings, filled by Gson from the serialized names or by the
 * constructor and setters; only the id and weight can be read back.
 */
package com.telsavio.telsavio.ad.platform.telsavio.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One creative of a placement: which ad (by cid), its weight and its caps.
 */
public class TelsaVioPlatformConfig {

    /**
     * Matched against TelsaVioPushBean.getCid.
     */
    @SerializedName("ad_id")
    private String adId;

    @SerializedName("weight")
    private int weight;

    /**
     * Both dates are kept as given ("2019-05-01"); nothing checks them yet.
     */
    @SerializedName("start_date")
    private String startDate;

    @SerializedName("end_date")
    private String endDate;

    @SerializedName("click_count_max")
    private int clickCountMax;

    @SerializedName("show_count_max")
    private int showCountMax;

    @SerializedName("show_delay_minute")
    private int showDelayMinute;

    /**
     * The caps are not constructor parameters, so a config built here keeps them at 0 until a
     * setter runs.
     */
    public TelsaVioPlatformConfig(String adId, int weight, String startDate, String endDate) {
        this.adId = adId;
        this.weight = weight;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getAdId() {
        return adId;
    }

    public int getWeight() {
        return weight;
    }

    /**
     * No range check: any int, including 0 or a negative value, is stored as given.
     */
    public void setClickCountMax(int clickCountMax) {
        this.clickCountMax = clickCountMax;
    }

    public void setShowCountMax(int showCountMax) {
        this.showCountMax = showCountMax;
    }

    public void setShowDelayMinute(int showDelayMinute) {
        this.showDelayMinute = showDelayMinute;
    }
}
