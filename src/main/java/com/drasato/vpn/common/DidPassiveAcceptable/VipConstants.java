package com.drasato.vpn.common.DidPassiveAcceptable;

/** @description : VipConstants
 */
public class VipConstants {
    /**
     * The constant DEFAULT_VALUE.
     */
    public static final int DEFAULT_VALUE = 0; //默认值
}
