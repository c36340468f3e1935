package com.telsavio.handler.AnonRebuildCurrently;

/**
 * Singleton with a private constructor; all behaviour comes from the superclass.
 */
public class NativeAdFactory extends com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations.NodeSensorTransformed_2 {
    private static NativeAdFactory instance;

    private NativeAdFactory() {
    }

    public static synchronized NativeAdFactory getInstance() {
        if (instance == null) {
            instance = new NativeAdFactory();
        }
        return instance;
    }

}
