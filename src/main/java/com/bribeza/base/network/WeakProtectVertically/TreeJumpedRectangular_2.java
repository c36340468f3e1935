package com.bribeza.base.network.WeakProtectVertically;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Dns;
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
        this(withDns(new OkHttpClient.Builder()
                .callTimeout(config.callTimeout, TimeUnit.MILLISECONDS)
                .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS), config.dns));
    }

    /**
     * For a client whose timeouts come from another config, such as the ad layer's.
     */
    protected TreeJumpedRectangular_2(OkHttpClient client) {
        this.client = client;
    }

    protected static OkHttpClient withDns(OkHttpClient.Builder builder, Dns dns) {
        if (dns != null) {
            builder.dns(dns);
        }
        return builder.build();
    }

    public Call TreeJumpedRectangular(String url, Map<String, String> headers) {
        return client.newCall(new Request.Builder().url(url).headers(Headers.of(headers)).get().build());
    }

    public Call BloodCountryCervical(String url, Map<String, String> headers, String body) {
        return client.newCall(new Request.Builder().url(url).headers(Headers.of(headers))
                .post(RequestBody.create(body, TEXT)).build());
    }
}
