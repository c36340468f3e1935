package com.drasato.vpn.common.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The "upgrade_config" part of the cloud config: HomeActivity shows the update popup when
 * version_code is high enough, and opens jump_url in the store (type 0) or in a browser. The keys
 * are those of the embedded default config in CloudConfigManager.
 */
public class UpgradeConfigBean {

    @SerializedName("version_code")
    private int versionCode;

    @SerializedName("title")
    private String title;

    @SerializedName("msg")
    private String updateDesc;

    @SerializedName("force_update")
    private boolean forceUpdate;

    @SerializedName("type")
    private int jumpType;

    @SerializedName("jump_url")
    private String url;

    public int getVersionCode() {
        return versionCode;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getUrl() {
        return url;
    }
}
