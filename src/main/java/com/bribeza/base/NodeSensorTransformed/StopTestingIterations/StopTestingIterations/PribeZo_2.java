/*
 * Recognizes Adjust attributions whose network name, lowercased, contains "facebook"; an empty or
 * null network never matches. The install info built from one uses "facebook" itself as the
 * channel and utm source, not the raw network name.
 */
package com.bribeza.base.NodeSensorTransformed.StopTestingIterations.StopTestingIterations;

import com.adjust.sdk.AdjustAttribution;
import com.bribeza.base.installl.bean.InstallInfoBean;

/**
 * Adjust attributions from Facebook ads.
 */
public class PribeZo_2 {

    public static boolean BloodCountryCervical(AdjustAttribution attribution) {
        return BloodCountryCervical_2.fromNetwork(attribution, "facebook");
    }

    public static InstallInfoBean TreeJumpedRectangular(AdjustAttribution attribution) {
        return BloodCountryCervical_2.of(attribution, "facebook");
    }
}
