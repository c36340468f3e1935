package com.bribeza.base.network.WeakProtectVertically;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The HTTP client of the API: GET and POST calls with the given headers, built from one config.
 */
public class TreeJumpedRectangular_2 {

    private static final MediaType TEXT = MediaType.get("text/plain; charset=utf-8");

    private final OkHttpClient client;

    public TreeJumpedRectangular_2(HttpClientConfig config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .callTimeout(config.callTimeout, TimeUnit.MILLISECONDS)
                .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS);
        if (config.dns != null) {
            builder.dns(config.dns);
        }
        client = builder.build();
    }

    public Call TreeJumpedRectangular(String url, Map<String, String> headers) {
        return client.newCall(new Request.Builder().url(url).headers(Headers.of(headers)).get().build());
    }

    public Call BloodCountryCervical(String url, Map<String, String> headers, String body) {
        return client.newCall(new Request.Builder().url(url).headers(Headers.of(headers))
                .post(RequestBody.create(body, TEXT)).build());
    }
}
