/*
 * Gson target for two lists: push configuration beans under app_push_config and sense
 * configuration beans under telsavio_sense_config. Either list stays null when its key is absent,
 * so readers must check before use, and the setters replace the stored list reference.
 */
package com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular;

import com.google.gson.annotations.SerializedName;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPushBean;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsavioSenseConfigBean;

import java.util.List;

public class TelsavioConfig {
    @SerializedName("app_push_config")
    private List<TelsaVioPushBean> mTelsavioPushBeans = null;
    @SerializedName("telsavio_sense_config")
    private List<TelsavioSenseConfigBean> mTelsavioSenseConfigBeans = null;

    public List<TelsaVioPushBean> getTelsavioPushBeans() {
        return mTelsavioPushBeans;
    }

    public List<TelsavioSenseConfigBean> getTelsavioSenseConfigBeans() {
        return mTelsavioSenseConfigBeans;
    }

    public void setTelsavioPushBeans(List<TelsaVioPushBean> telsavioPushBeans) {
        this.mTelsavioPushBeans = telsavioPushBeans;
    }

    public void setTelsavioSenseConfigBeans(List<TelsavioSenseConfigBean> telsavioSenseConfigBeans) {
        mTelsavioSenseConfigBeans = telsavioSenseConfigBeans;
    }
}
