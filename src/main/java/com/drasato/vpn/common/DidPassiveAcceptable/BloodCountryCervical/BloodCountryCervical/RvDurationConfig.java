package com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.BloodCountryCervical;

import com.google.gson.annotations.SerializedName;

/** @description : RvDurationConfig rv_once_duration 和 rv_max_duration 单位是秒
 */
public class RvDurationConfig {
    /**
     * Both values are in seconds. Zero means unset and is replaced on first read.
     */
    @SerializedName("rv_once_duration")
    private int onceDuration = 0;
    @SerializedName("rv_max_duration")
    private int maxDuration = 0;

    /**
     * Sets once duration.
     *
     * @param onceDuration the once duration
     */
    public void setOnceDuration(int onceDuration) {

        // Setting 0 here makes the next getOnceDuration call restore the defaults.
        this.onceDuration = onceDuration;
    }

    /**
     * Gets max duration.
     *
     * @return the max duration
     */
    public int getMaxDuration() {
        // A zero value restores only the default max, leaving a once value that was set.
        if (maxDuration == 0) {
            setMaxDuration(86400);
        }
        return maxDuration;
    }

    /**
     * Gets max duration minutes.
     *
     * @return the max duration minutes
     */
    public int getMaxDurationMinutes() {
        // Integer division truncates. The default 86400 s gives 1440 minutes, and 90 s would give
        // 1.
        return getMaxDuration() / 60;
    }

    /**
     * Sets max duration.
     *
     * @param maxDuration the max duration
     */
    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    /**
     * Gets once duration minutes.
     *
     * @return the once duration minutes
     */
    public int getOnceDurationMinutes() {
        // The default 14400 s gives 240 minutes. Anything under 60 s gives 0.
        return getOnceDuration() / 60;
    }

    /**
     * Gets once duration.
     *
     * @return the once duration
     */
    public int getOnceDuration() {

        // A zero value restores only the default once duration, leaving a max value that was set.
        if (onceDuration == 0) {
            setOnceDuration(14400);
        }
        return onceDuration;
    }

    /**
     * Reset defaults.
     */
    public void resetDefaults() {
        // 默认值
        setOnceDuration(14400); // 4 小时
        // 86400 s is 24 hours, as the seconds unit implies.
        setMaxDuration(86400); // 24小时
    }
}
