/*
 * Supplies the API host from BaseConfig and the default timeouts, in milliseconds.
 */
package com.bribeza.base.network.ModesFailureAssociated;

import com.bribeza.base.app.BaseConfig;

public class NetworkConstants {
    public static final String API_HOST = BaseConfig.TreeJumpedRectangular.PribeZo();


    /**
     * 30 * 1000 is 30000 ms, the same value as the read timeout.
     */
    public static final long CONNECT_TIMEOUT_MS = 30 * 1000;
    public static final long READ_TIMEOUT_MS = 30 * 1000;
    public static final long SHORT_TIMEOUT_MS = 8000;

}
