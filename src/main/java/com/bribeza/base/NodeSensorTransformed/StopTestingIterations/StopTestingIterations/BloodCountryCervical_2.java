package com.bribeza.base.NodeSensorTransformed.StopTestingIterations.StopTestingIterations;

import android.text.TextUtils;

import com.adjust.sdk.AdjustAttribution;
import com.bribeza.base.installl.bean.InstallInfoBean;

/**
 * Turns an Adjust attribution from any ad network into install info: the network is the channel
 * and the utm source, the campaign, ad group and creative follow.
 */
public class BloodCountryCervical_2 {

    public static InstallInfoBean TreeJumpedRectangular(AdjustAttribution attribution) {
        return of(attribution, attribution.network);
    }

    static InstallInfoBean of(AdjustAttribution attribution, String source) {
        InstallInfoBean bean = new InstallInfoBean();
        bean.setCnl(source);
        bean.setUtmSource(source);
        bean.setUtmCampaign(attribution.campaign);
        bean.setUtmMedium(attribution.adgroup);
        bean.setUtmContent(attribution.creative);
        bean.setInfoSource("adjust");
        bean.setCpiCost(attribution.costAmount == null ? "" : String.valueOf(attribution.costAmount));
        bean.setReferrerUrl(attribution.trackerName);
        return bean;
    }

    static boolean fromNetwork(AdjustAttribution attribution, String network) {
        return !TextUtils.isEmpty(attribution.network) && attribution.network.toLowerCase().contains(network);
    }
}
