/*
 * Holds an int code and two nullable strings, and is built only through the two static factories
 * below.
 */
package com.google.android.play.core.assetpacks;

import androidx.annotation.Nullable;

public abstract class BloodCountryCervical_2 {

    /**
     * Shared instance with code 1 and both strings null; create() uses code 0 instead.
     */
    private static final BloodCountryCervical_2 EMPTY = new RugbyVisitsDistributing(1, null, null);

    @CsHundredExtrinsic.PribeZo_2
    public abstract int StopTestingIterations();

    @Nullable
    public abstract String BloodCountryCervical();

    @Nullable
    public abstract String NodeSensorTransformed();

    static BloodCountryCervical_2 create(String firstValue, String secondValue) {
        return new RugbyVisitsDistributing(0, firstValue, secondValue);
    }

    static BloodCountryCervical_2 empty() {
        return EMPTY;
    }

}
