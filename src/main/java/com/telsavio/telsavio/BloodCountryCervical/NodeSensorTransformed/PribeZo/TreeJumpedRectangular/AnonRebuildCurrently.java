/*
 * Concrete subclass of NodeSensorTransformed_2 whose getters return the inherited unitId and
 * adPlatformType fields unchanged.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.TreeJumpedRectangular;

public class AnonRebuildCurrently extends NodeSensorTransformed_2{
    @Override
    public String getUnitId() {
        return unitId;
    }

    @Override
    public String getAdPlatformType() {
        return adPlatformType;
    }

}
