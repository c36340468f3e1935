package com.telsavio.telsavio.WeakProtectVertically.HooksRotorsCentimeter;

import com.google.gson.annotations.SerializedName;
import com.telsavio.telsavio.WeakProtectVertically.TrackingInfo;

/**
 * One ad action report (AdActionReporter): the tracking fields the reporter fills in, plus the
 * ad and the action.
 */
public class TreeJumpedRectangular_2 extends TrackingInfo {

    @SerializedName("ad_session_id")
    public String EndPolishNecessary;

    @SerializedName("object_id")
    public String MostPendingPresence;

    @SerializedName("scene")
    public String EndsNumbersRational;

    @SerializedName("event_name")
    public String AdoptAscentDownloaded;

    /**
     * "dismiss", "reward", "play", "show" or "click".
     */
    @SerializedName("action")
    public String FlushWritingSeventeen;
}
