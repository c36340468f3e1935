package com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations;

public class DidPassiveAcceptable extends NowLegacyContained {

    private static DidPassiveAcceptable instance;

    public DidPassiveAcceptable() {
        // 110000 is the scene type for this manager; its platform ids are 1100xx.
        super(110000);
    }

    /**
     * Synchronized lazy singleton, so concurrent first calls share one instance.
     */
    public synchronized static DidPassiveAcceptable WiOlympusLaunched() {
        if (instance == null) {
            instance = new DidPassiveAcceptable();
        }
        return instance;
    }

    // Picks the ad platform implementation for the platform id in the meta.
    @Override
    public com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.TreeJumpedRectangular_2 HooksRotorsCentimeter(com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.BloodCountryCervical_2 adInfo) {
        com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.TreeJumpedRectangular_2 adPlatform = null;
        switch (adInfo.BloodCountryCervical()) {
            case 110001:
                adPlatform = new com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.PribeZo.BloodCountryCervical.PribeZo_2();
                break;
            case 110002:
                adPlatform = new com.telsavio.telsavio.ad.platform.fb.reward.TreeJumpedRectangular_2();
                break;
            case 110004:
                adPlatform = new com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.JsDoubleAbsolute.TreeJumpedRectangular.BloodCountryCervical_2();
                break;
            case 110006:
                adPlatform = new com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.NodeSensorTransformed.PribeZo_2();
                break;
            default:

                break;
        }
        if (adPlatform == null) {
            return null;
        }
        // The fields are copied inline here instead of through the shared helper, and the same
        // fields are covered, so the two paths must be changed together.
        adPlatform.MostMagentaInherently(adInfo.JsDoubleAbsolute());
        adPlatform.PairLinkingKilobytes(adInfo.StopTestingIterations());
        adPlatform.DidPassiveAcceptable(adInfo.BloodCountryCervical());
        adPlatform.HooksRotorsCentimeter(adInfo.AnonRebuildCurrently());
        adPlatform.NeedTransitSelection(adInfo.PribeZo());
        adPlatform.BytesMotionEvaluation(adInfo.NodeSensorTransformed());
        adPlatform.FinDisposeVolatile(adInfo.TreeJumpedRectangular());
        return adPlatform;
    }
}
