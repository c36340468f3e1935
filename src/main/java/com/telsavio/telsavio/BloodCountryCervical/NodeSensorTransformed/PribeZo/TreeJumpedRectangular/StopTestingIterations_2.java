/*
 * Copies an unshown interstitial item into an item whose platform type is marked expired. The copy
 * stays available for up to 24 hours of cache time and sorts by cache time.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.TreeJumpedRectangular;

import android.content.Context;
import android.text.TextUtils;

public class StopTestingIterations_2 extends PribeZo_2{
    public void PinchBinaryApplicable(PribeZo_2 adObject) {
        setPlatformCacheType(getPlatformCacheType());
        setAdCacheId(adObject.getAdCacheId());
        setAdUnitId(adObject.getAdUnitId());
        String orgPlatformType = adObject.getPlatformType();
        if(!TextUtils.isEmpty(orgPlatformType)) {
            // Each "adb_i" becomes "adb_i_expired", a type without it is kept unchanged, and an
            // empty or null type becomes "expired".
            orgPlatformType = orgPlatformType.replace("adb_i", "adb_i_expired");
        } else {
            orgPlatformType = "expired";
        }
        setPlatformType(orgPlatformType);
        setWeight(adObject.mWeight);
        setCreateTime(adObject.mCreateTime);
        setItem(adObject.mItem);
        setShowDelayTime(adObject.getShowDelayTime());
        setPlatformId(adObject.getPlatformId());
        setPlatformCacheType(adObject.getPlatformCacheType());
    }


    @Override
    public int compareTo(com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem another) {
        // Sorts by cache time in ascending order: with this at 5 and another at 8, (8 - 5) * -1 =
        // -3, so this comes first.
        return (another.getCacheTimeWithInt() - getCacheTimeWithInt()) * -1;
    }

    @Override
    public boolean isAdAvailable(Context context) {
        if(this.mItem == null) {
            return false;
        }
        //admob有效时间为24小时
        long duration = getCacheTimeWithInt();
        long max = 24 * 60 * 60 * 1000;
        if (duration <= max) {
            return true;
        }
        return false;
    }
}
