package com.drasato.vpn.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The app's cloud config, filled by Gson from the "/cloud/config" answer or from the embedded
 * default in CloudConfigManager. A key missing from the JSON keeps the value set here.
 */
public class CloudConfigResponse {

    @SerializedName("is_probability")
    private boolean probability;

    /**
     * Milliseconds between two fetches; one hour when the JSON has no value.
     */
    @SerializedName("cloud_update_delay")
    private long cloudUpdateDelay = 60 * 60 * 1000L;

    /**
     * Seconds of connect time given before the first reward; 0 leaves connections unlimited.
     */
    @SerializedName("pre_cot_time")
    private int preCotTime;

    @SerializedName("spec_country_list")
    private List<String> specCountryList;

    @SerializedName("upgrade_config")
    private UpgradeConfigBean upgradeConfig = new UpgradeConfigBean();

    @SerializedName("ad_config")
    private AdConfigExtended adConfig;

    /**
     * Seconds added by a plain request and by a watched video.
     */
    @SerializedName("vpn_time_normal")
    private int vpnTimeNormal;

    @SerializedName("vpn_time_video")
    private int vpnTimeVideo;

    /**
     * Milliseconds of VIP servers unlocked by a video, one hour by default (RegionsActivity adds
     * it to the current time).
     */
    @SerializedName("trail_vip_time_video")
    private long trailVipTimeVideo = 60 * 60 * 1000L;

    public boolean isProbability() {
        return probability;
    }

    public long getCloudUpdateDelayMs() {
        return cloudUpdateDelay;
    }

    public int getPreCotTimeSec() {
        return preCotTime;
    }

    public List<String> getSpecCountryList() {
        return specCountryList;
    }

    /**
     * Never null, because HomeActivity reads it without a check; a JSON null gets an empty bean.
     */
    public UpgradeConfigBean getUpgradeConfig() {
        if (upgradeConfig == null) {
            upgradeConfig = new UpgradeConfigBean();
        }
        return upgradeConfig;
    }

    @SerializedName("telsavio_config")
    private com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.TelsavioConfig telsavioConfig;

    /**
     * The house-ad (push and sense) config, or null when the cloud sends none.
     */
    public com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.TelsavioConfig getTelsavioConfig() {
        return telsavioConfig;
    }

    /**
     * May be null; the ad setup then falls back to the bundled defaults.
     */
    public AdConfigExtended getUsaAdCloudConfigBean() {
        return adConfig;
    }

    public int getVpnTimeNormalSec() {
        return vpnTimeNormal;
    }

    public int getVpnTimeVideoSec() {
        return vpnTimeVideo;
    }

    public long getTrailVipTimeVideoMsc() {
        return trailVipTimeVideo;
    }
}
