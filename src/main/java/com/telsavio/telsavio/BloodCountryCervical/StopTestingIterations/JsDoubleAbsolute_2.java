/*
 * Singleton that maps three config ids to platform classes and otherwise keeps the base class's
 * loading behaviour.
 */
package com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations;

import android.content.Context;

public class JsDoubleAbsolute_2 extends BloodCountryCervical_2 {
    private static JsDoubleAbsolute_2 instance = null;

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized JsDoubleAbsolute_2 SwipeInputsSelected(){
        if (instance == null){
            instance = new JsDoubleAbsolute_2();
        }
        return instance;
    }

    private JsDoubleAbsolute_2(){
        // 0xdbba0 is 900000 in decimal; the handled ids 900001, 900003 and 900005 follow it.
        super(0xdbba0);
    }

    @Override
    public com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase HooksRotorsCentimeter(com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdConfigItem meta) {
        com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase adPlatform;
        switch (meta.getId()) {
            case 900001:
                adPlatform = new com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.TreeJumpedRectangular.JsDoubleAbsolute_2();
                break;
            case 900003:
                adPlatform = new com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.BloodCountryCervical.StopTestingIterations_2();
                break;
            case 900005:
                adPlatform = new com.telsavio.telsavio.ad.platform.telsavio.TreeJumpedRectangular_2();
                break;
            // Any other id, including 900002 and 900004, returns null here without calling
            // WiOlympusLaunched.
            default:
                return null;
        }
        return WiOlympusLaunched(adPlatform, meta);
    }

    @Override
    public void WeakProtectVertically(Context context) {
        super.WeakProtectVertically(context);
    }
}
