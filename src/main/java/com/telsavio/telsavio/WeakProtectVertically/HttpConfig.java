/*
 * HTTP client settings: a connect timeout of 10000, read and write timeouts of 30000, and an
 * optional OkHttp Dns that is null by default.
 */
package com.telsavio.telsavio.WeakProtectVertically;

import okhttp3.Dns;

public class HttpConfig {
    public long connectTimeout = 10000;
    public long readTimeout = 30000;
    public long writeTimeout = 30000;
    public Dns dns = null;
}
