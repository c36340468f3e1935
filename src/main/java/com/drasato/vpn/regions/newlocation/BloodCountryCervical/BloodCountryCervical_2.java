/*
 * Holds one region's code, display name and numeric country code, set by the constructor or the
 * setters and read back by the getters; the code is upper-cased whenever it is set.
 */
package com.drasato.vpn.regions.newlocation.BloodCountryCervical;

import androidx.annotation.NonNull;

/*
    Describes a region at the model level.
 */
public class BloodCountryCervical_2 {
    private String code = null;
    private String name = null;
    private int countryCode = 0;

    public BloodCountryCervical_2(){
		// empty
	}

    public BloodCountryCervical_2(@NonNull String code, @NonNull String name, @NonNull int countryCode) {
        StopTestingIterations(code);
        JsDoubleAbsolute(name);
        NodeSensorTransformed(countryCode);
    }

    public int BloodCountryCervical() {
        return countryCode;
    }

    public String PribeZo() {
        return name;
    }

    public void JsDoubleAbsolute(@NonNull String name) {
        this.name = name;
    }

    public void NodeSensorTransformed(@NonNull int countryCode) { this.countryCode = countryCode; }

    /**
     * Upper-cases with the default locale, so a null code throws NullPointerException here.
     */
    public void StopTestingIterations(@NonNull String code) {
        this.code = code.toUpperCase();
    }

    public String TreeJumpedRectangular() {
        return code;
    }
}
