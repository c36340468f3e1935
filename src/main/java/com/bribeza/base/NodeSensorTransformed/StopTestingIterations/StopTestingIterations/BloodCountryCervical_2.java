package com.bribeza.base.NodeSensorTransformed.StopTestingIterations.StopTestingIterations;

import com.adjust.sdk.AdjustAttribution;
import com.bribeza.base.installl.bean.InstallInfoBean;

/**
 * Turns an Adjust attribution from any ad network into install info: the network is the utm
 * source, the campaign, ad group and creative follow.
 */
public class BloodCountryCervical_2 {

    public static InstallInfoBean TreeJumpedRectangular(AdjustAttribution attribution) {
        InstallInfoBean bean = new InstallInfoBean();
        bean.setCnl(attribution.network);
        bean.setUtmSource(attribution.network);
        fill(bean, attribution);
        return bean;
    }

    static void fill(InstallInfoBean bean, AdjustAttribution attribution) {
        bean.setUtmCampaign(attribution.campaign);
        bean.setUtmMedium(attribution.adgroup);
        bean.setUtmContent(attribution.creative);
        bean.setInfoSource("adjust");
        bean.setCpiCost(attribution.costAmount == null ? "" : String.valueOf(attribution.costAmount));
        bean.setReferrerUrl(attribution.trackerName);
    }
}
