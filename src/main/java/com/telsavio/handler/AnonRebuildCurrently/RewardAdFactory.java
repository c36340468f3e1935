package com.telsavio.handler.AnonRebuildCurrently;

/**
 * Lazily created singleton; getInstance is not synchronized, unlike the other factories here.
 */
public class RewardAdFactory extends com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations.AnonRebuildCurrently {
    private static RewardAdFactory instance;

    public static RewardAdFactory getInstance() {
        if (instance == null) {
            instance = new RewardAdFactory();
        }
        return instance;
    }

}
