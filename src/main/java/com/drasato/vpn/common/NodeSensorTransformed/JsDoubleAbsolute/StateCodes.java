/*
 * Holds two state constants whose values match those of the outer StateCodes.
 */
package com.drasato.vpn.common.NodeSensorTransformed.JsDoubleAbsolute;

public class StateCodes {
    public static final int STATE_PENDING = 1001;
    public static final int STATE_LOADED = 1002;
}
