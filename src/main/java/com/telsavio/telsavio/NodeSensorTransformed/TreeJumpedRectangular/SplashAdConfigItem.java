/*
 * Extends AdConfigItem with a splash skip time and countdown time, read from the skiptime and
 * countdowntime keys.
 */
package com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular;

import com.google.gson.annotations.SerializedName;

public class SplashAdConfigItem extends AdConfigItem{

    @SerializedName("skiptime")
    private int skipTime = 0;

    @SerializedName("countdowntime")
    private int countDownTime = 0;

    /**
     * The implicit super() runs the no-argument parent constructor first. Because this constructor
     * never sets loadDelaySec or platformCacheType, they keep their defaults of 0 and 100001.
     */
    public SplashAdConfigItem( String name, int id, int weight, String unit, double showminuts, int countDownTime, int skiptime) {
       setName(name);
       setId(id);
       setWeight(weight);
       setUnit(unit);
       setShowDelayMin(showminuts);
       setCountDownTime(countDownTime);
       setSkipTime(skiptime);
    }

    public void setSkipTime(int skipTime) {
        this.skipTime = skipTime;
    }

    public void setCountDownTime(int countDownTime) {
        this.countDownTime = countDownTime;
    }

    public int getCountDownTime() {
        return countDownTime;
    }

    public int getSkipTime() {
        return skipTime;
    }

}
