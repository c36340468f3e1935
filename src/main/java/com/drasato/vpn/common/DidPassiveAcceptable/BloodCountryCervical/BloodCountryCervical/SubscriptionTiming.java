package com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.BloodCountryCervical;

import com.google.gson.annotations.SerializedName;

/** @description : SubscriptionTiming
 */
public class SubscriptionTiming {

    /**
     * Unlike RvDurationConfig, zero is kept and returned as is, with no default substituted.
     */
    @SerializedName(value = "once_duration")
    public int onceDuration = 0;

    /**
     * A key missing from the JSON leaves this at 0.
     */
    @SerializedName(value = "next_after")
    private long nextAfter;

    /**
     * Gets once duration.
     *
     * @return the once duration
     */
    public int getOnceDuration() {
        return onceDuration;
    }

    /**
     * Sets next after.
     *
     * @param nextAfter the next after
     */
    public void setNextAfter(long nextAfter) {
        this.nextAfter = nextAfter;
    }

    /**
     * Sets once duration.
     *
     * @param onceDuration the once duration
     */
    public void setOnceDuration(int onceDuration) {
        this.onceDuration = onceDuration;
    }

    /**
     * Gets next after.
     *
     * @return the next after
     */
    public long getNextAfter() {
        return nextAfter;
    }
}
