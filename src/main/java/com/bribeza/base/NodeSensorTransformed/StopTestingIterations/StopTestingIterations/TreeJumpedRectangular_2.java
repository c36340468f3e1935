package com.bribeza.base.NodeSensorTransformed.StopTestingIterations.StopTestingIterations;

import android.text.TextUtils;

import com.adjust.sdk.AdjustAttribution;
import com.bribeza.base.installl.bean.InstallInfoBean;

/**
 * Adjust attributions from Google ads.
 */
public class TreeJumpedRectangular_2 {

    public static boolean BloodCountryCervical(AdjustAttribution attribution) {
        return !TextUtils.isEmpty(attribution.network) && attribution.network.toLowerCase().contains("google");
    }

    public static InstallInfoBean TreeJumpedRectangular(AdjustAttribution attribution) {
        InstallInfoBean bean = new InstallInfoBean();
        bean.setCnl("google");
        bean.setUtmSource("google");
        BloodCountryCervical_2.fill(bean, attribution);
        return bean;
    }
}
