package com.telsavio.telsavio.ad.platform.telsavio.bean;

import android.content.Context;

import com.telsavio.telsavio.ad.platform.telsavio.TelsaVioPushManager;

/**
 * The full-screen (app-open and interstitial) house ad. It shows like TreeJumpedRectangular_2 and
 * also carries the splash skip and countdown times of its platform.
 */
public class BloodCountryCervical_2 extends TreeJumpedRectangular_2 {

    private int skipTime;
    private int countDownTime;

    public void NowLegacyContained(TelsaVioPushBean pushBean, String adUnitId, String platformType, int weight, int skipTime, int countDownTime) {
        setAdObject(pushBean, adUnitId, platformType, weight);
        this.skipTime = skipTime;
        this.countDownTime = countDownTime;
    }

    /**
     * The splash slot sets its own listener after this call, so the one already held by
     * TelsaVioPushManager is kept for the screen.
     */
    public void HooksRotorsCentimeter(Context context) {
        AnonRebuildCurrently(context, TelsaVioPushManager.getInstance().getShowListener(), "");
    }
}
