/*
 * Mutable settings holder for an HTTP client, with a 10 s call timeout and 30 s connect and read
 * timeouts by default.
 */
package com.bribeza.base.network.WeakProtectVertically;

import com.bribeza.base.network.ModesFailureAssociated.NetworkConstants;

import okhttp3.Dns;

public class HttpClientConfig {
    public long callTimeout = 10000L;
    public long connectTimeout = NetworkConstants.CONNECT_TIMEOUT_MS;
    public long readTimeout = NetworkConstants.READ_TIMEOUT_MS;
    /**
     * Null by default.
     */
    public Dns dns = null;
}
