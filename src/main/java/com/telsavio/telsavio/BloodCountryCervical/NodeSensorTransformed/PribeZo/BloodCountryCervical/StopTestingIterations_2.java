package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.BloodCountryCervical;

/**
 * Only overrides the two string getters, returning fields inherited from BloodCountryCervical_2.
 */
public class StopTestingIterations_2 extends BloodCountryCervical_2 {

    @Override
    public String StopTestingIterations() {
        return BloodCountryCervical;
    }

    @Override
    public String JsDoubleAbsolute() {
        return TreeJumpedRectangular;
    }
}
