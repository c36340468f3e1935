package com.drasato.vpn.common.cloud;

import com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.TelsavioConfig;

/**
 * The house-ad (push and sense) part of the cloud config.
 */
public class JsDoubleAbsolute_2 {
    private static final JsDoubleAbsolute_2 INSTANCE = new JsDoubleAbsolute_2();

    public static JsDoubleAbsolute_2 StopTestingIterations() {
        return INSTANCE;
    }

    /**
     * The config the cloud sent, or null when it sent none.
     */
    public TelsavioConfig PribeZo() {
        return CloudConfigManager.getInstance().getConfig().getTelsavioConfig();
    }
}
