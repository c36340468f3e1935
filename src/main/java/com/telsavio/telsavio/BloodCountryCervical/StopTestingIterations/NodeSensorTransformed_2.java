/*
 * Singleton that maps five config ids to platform classes and passes each built platform with its
 * meta to WiOlympusLaunched.
 */
package com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations;

public class NodeSensorTransformed_2 extends BloodCountryCervical_2{

    private static NodeSensorTransformed_2 instance ;

    public NodeSensorTransformed_2(){
        // 0x30d40 is 200000 in decimal; the handled ids are 200001, 200002, 200005, 200006 and
        // 200011.
        super(0x30d40);
    }

    /**
     * Synchronized, so concurrent first calls through this method create only one instance; the
     * constructor itself is public.
     */
    public synchronized static NodeSensorTransformed_2 SwipeInputsSelected(){
        if (instance == null){
            instance = new NodeSensorTransformed_2();
        }
        return instance;
    }

    @Override
    public com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase HooksRotorsCentimeter(com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdConfigItem common) {
        com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase treeJumpedRectangular2 = null;
        // Case order does not matter: 200011 sits between 200002 and 200005 and is matched like
        // the rest. Unlisted ids leave the variable null and return null.
        switch (common.getId()) {
            case 200001:
                treeJumpedRectangular2 = new com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.TreeJumpedRectangular.JsDoubleAbsolute_2();
                break;
            case 200002:
                treeJumpedRectangular2 = new com.telsavio.telsavio.ad.platform.fb.interstitial.FbInterstitialPlatform();
                break;
            case 200011:
                treeJumpedRectangular2 = new com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.BloodCountryCervical.StopTestingIterations_2();
                break;
            case 200005:
                treeJumpedRectangular2 = new com.telsavio.telsavio.ad.platform.telsavio.TreeJumpedRectangular_2();
                break;
            case 200006:
                treeJumpedRectangular2 = new com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.StopTestingIterations.PribeZo_2();
                break;
        }
        if (treeJumpedRectangular2 == null) return null;
        return WiOlympusLaunched(treeJumpedRectangular2, common);
    }
}
