package com.bribeza.base.NodeSensorTransformed.StopTestingIterations.StopTestingIterations;

import android.text.TextUtils;

import com.adjust.sdk.AdjustAttribution;
import com.bribeza.base.installl.bean.InstallInfoBean;

/**
 * Adjust attributions from Facebook ads.
 */
public class PribeZo_2 {

    public static boolean BloodCountryCervical(AdjustAttribution attribution) {
        return !TextUtils.isEmpty(attribution.network) && attribution.network.toLowerCase().contains("facebook");
    }

    public static InstallInfoBean TreeJumpedRectangular(AdjustAttribution attribution) {
        InstallInfoBean bean = new InstallInfoBean();
        bean.setCnl("facebook");
        bean.setUtmSource("facebook");
        BloodCountryCervical_2.fill(bean, attribution);
        return bean;
    }
}
