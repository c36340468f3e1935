package com.bribeza.base.network.ModesFailureAssociated;

import com.bribeza.base.app.BaseConfig;

/**
 * The key that signs request bodies: the app key given to BaseConfig.
 */
public class PribeZo_2 {

    public static final String StopTestingIterations = BaseConfig.TreeJumpedRectangular.NodeSensorTransformed();
}
