/*
 * Concrete loader that reuses NodeSensorTransformed_2 as is, exposing the inherited unitId and
 * adPlatformType fields directly.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.TreeJumpedRectangular;

public class JsDoubleAbsolute_2 extends NodeSensorTransformed_2{
    @Override
    public String getUnitId() {
        return unitId;
    }

    @Override
    public String getAdPlatformType() {
        return adPlatformType;
    }

}
