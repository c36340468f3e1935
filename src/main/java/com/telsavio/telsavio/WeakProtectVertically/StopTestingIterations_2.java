package com.telsavio.telsavio.WeakProtectVertically;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The HTTP client of the ad reporter: the base library's GET and POST calls, on a client built
 * once from an HttpConfig. The calls are returned unstarted; the reporter executes them on its
 * own thread.
 */
public class StopTestingIterations_2 extends com.bribeza.base.network.WeakProtectVertically.TreeJumpedRectangular_2 {

    public StopTestingIterations_2(HttpConfig config) {
        super(withDns(new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(config.writeTimeout, TimeUnit.MILLISECONDS), config.dns));
    }
}
