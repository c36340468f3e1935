/*
 * Groups integer result codes and decides acceptance: isAcceptedCode returns true only for
 * ACCEPTED_CODE and PENDING_CODE.
 */
package com.drasato.vpn.common.NodeSensorTransformed.JsDoubleAbsolute;

public class ResponseCodes {
    public static int WARNING_CODE = 2;
    public static int ERROR_CODE = 3;
    public static int ACCEPTED_CODE = 0;
    public static int PENDING_CODE = 82;
    public static int ALTERNATE_PENDING_CODE = 81;

    /**
     * Compares against the current values of mutable static fields; e.g. 82 is accepted while 81
     * is not.
     */
    public static boolean isAcceptedCode(int code) {
        if (code == ACCEPTED_CODE) {
            return true;
        }
        if (code == PENDING_CODE) {
            return true;
        }
        return false;
    }
}
