package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.BloodCountryCervical;

/**
 * Only overrides the two string getters, returning fields inherited from NativeAdBase.
 */
public class StopTestingIterations_2 extends NativeAdBase {

    @Override
    public String getAdPlatformType() {
        return adPlatformType;
    }

    @Override
    public String getUnitId() {
        return unitId;
    }
}
