package com.telsavio.telsavio.WeakProtectVertically;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The HTTP client of the ad reporter: GET and POST calls with the given headers, built once from
 * an HttpConfig. The calls are returned unstarted; the reporter executes them on its own thread.
 */
public class StopTestingIterations_2 {

    // The POST body is Base64 text of the encrypted JSON, not JSON itself.
    private static final MediaType TEXT = MediaType.get("text/plain; charset=utf-8");

    private final OkHttpClient client;

    public StopTestingIterations_2(HttpConfig config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(config.writeTimeout, TimeUnit.MILLISECONDS);
        if (config.dns != null) {
            builder.dns(config.dns);
        }
        client = builder.build();
    }

    /**
     * GET url with the headers.
     */
    public Call TreeJumpedRectangular(String url, Map<String, String> headers) {
        return client.newCall(new Request.Builder().url(url).headers(Headers.of(headers)).get().build());
    }

    /**
     * POST body to url with the headers.
     */
    public Call BloodCountryCervical(String url, Map<String, String> headers, String body) {
        return client.newCall(new Request.Builder().url(url).headers(Headers.of(headers))
                .post(RequestBody.create(body, TEXT)).build());
    }
}
