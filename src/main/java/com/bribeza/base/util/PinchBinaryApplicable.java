package com.bribeza.base.util;

import android.os.Build;

/**
 * The phone's brand, model and Android version, as the API requests carry them.
 */
public class PinchBinaryApplicable {

    public static String TreeJumpedRectangular() {
        return Build.BRAND;
    }

    public static String StopTestingIterations() {
        return Build.MODEL;
    }

    public static String NodeSensorTransformed() {
        return Build.VERSION.RELEASE;
    }
}
