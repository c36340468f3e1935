/*
 * Names integer outcome states; PENDING and LOADED repeat JsDoubleAbsolute.StateCodes, and
 * BillingManager reports the literal 1002 after acknowledging.
 */
package com.drasato.vpn.common.NodeSensorTransformed;

public class StateCodes {
    public static final int STATE_UNKNOWN = -1;
    public static final int STATE_INVALID = -2;
    public static final int STATE_PENDING = 1001;
    public static final int STATE_LOADED = 1002;
    public static final int STATE_CANCELLED = 1005;
    public static final int STATE_FAILED = 1003;


}
