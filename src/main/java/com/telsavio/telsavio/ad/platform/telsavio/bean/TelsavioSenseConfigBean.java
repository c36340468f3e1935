package com.telsavio.telsavio.ad.platform.telsavio.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The creatives configured for one placement (platform id), as in "telsavio_sense_config".
 */
public class TelsavioSenseConfigBean {

    @SerializedName("platform_id")
    private int platformId;

    /**
     * Kept as given (AdPlacementConfig passes 10002); nothing reads it.
     */
    @SerializedName("sense_id")
    private int senseId;

    @SerializedName("platform_configs")
    private List<TelsaVioPlatformConfig> plafromConfigs;

    public TelsavioSenseConfigBean(int platformId, int senseId, List<TelsaVioPlatformConfig> plafromConfigs) {
        this.platformId = platformId;
        this.senseId = senseId;
        this.plafromConfigs = plafromConfigs;
    }

    public int getPlatformId() {
        return platformId;
    }

    public List<TelsaVioPlatformConfig> getPlafromConfigs() {
        return plafromConfigs;
    }
}
