package com.github.shadowsocks.net;

import android.content.Context;

import androidx.annotation.Nullable;

import com.github.shadowsocks.WeakProtectVertically.BloodCountryCervical.HomeHttpsReporter;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Checks whether an HTTPS request gets through from where the app stands now (through the VPN when
 * it is connected) and reports the result as the home HTTPS test.
 */
public final class HttpsTester {

    public static final HttpsTester TreeJumpedRectangular = new HttpsTester();

    public static final int STATUS_FAILED = 0;
    public static final int STATUS_OK = 1;

    /**
     * A page that answers 204 with an empty body; a setting so that tests can point it at a local
     * server.
     */
    public static String testUrl = "https://www.google.com/generate_204";

    private static final int TIMEOUT_MS = 10_000;

    private HttpsTester() {
    }

    /**
     * Runs one request on a thread of its own, reports it, then hands onResult the status
     * (STATUS_OK or STATUS_FAILED) on that thread.
     */
    public void NodeSensorTransformed(Context context, @Nullable Function1<Integer, Unit> onResult) {
        Context appContext = context.getApplicationContext();
        String url = testUrl;
        new Thread(() -> {
            long begin = System.currentTimeMillis();
            int status = STATUS_FAILED;
            int statusCode = -1;
            String message = "";
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                connection.setInstanceFollowRedirects(false);
                connection.setUseCaches(false);
                statusCode = connection.getResponseCode();
                if (statusCode >= 200 && statusCode < 300) {
                    status = STATUS_OK;
                } else {
                    message = "HTTP " + statusCode;
                }
            } catch (IOException e) {
                message = String.valueOf(e.getMessage());
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            HomeHttpsReporter.reportHomeHttps(appContext, url, status, System.currentTimeMillis() - begin,
                    message, statusCode);
            if (onResult != null) {
                onResult.invoke(status);
            }
        }, "https-test").start();
    }
}
