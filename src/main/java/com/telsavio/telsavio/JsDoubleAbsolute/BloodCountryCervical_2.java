package com.telsavio.telsavio.JsDoubleAbsolute;

/**
 * Keys of the ad SDKs that the app hands in at start.
 */
public class BloodCountryCervical_2 {

    /**
     * The ironSource app key; empty until the app sets one, and IronSource.init reads it later.
     */
    public static String StopTestingIterations = "";
}
