/*
 * Sends reporting requests on a background executor and hands their outcomes to an
 * OnCompleteListener through ResponseParser. A lazily created singleton owns a
 * StopTestingIterations_2 client and the install attribution data (UtmParams), which
 * getInstallInfo loads once from CacheManager and then keeps in memory. sendPlain puts
 * attribution, device and app fields into URL query parameters. sendEncrypted fills a
 * TrackingInfo, serializes it to JSON, encrypts it with InstallInfoCipher under a fresh random IV,
 * then Base64-encodes and signs it. Both methods check
 * ModesFailureAssociated.NodeSensorTransformed first and report failures as codes -17, -11 and, in
 * sendEncrypted only, -18.
 */
package com.telsavio.telsavio.WeakProtectVertically;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telsavio.telsavio.DidPassiveAcceptable.DeviceInfoUtils;
import com.telsavio.telsavio.DidPassiveAcceptable.NetworkConfigs;
import com.telsavio.telsavio.NowLegacyContained.OnCompleteListener;
import com.telsavio.telsavio.StopTestingIterations.InstallInfoCipher;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Response;

public class AdReporter {

    /**
     * Created on the first getInstance call; the synchronized static accessor ensures only one
     * instance is built.
     */
    private static AdReporter instance;

    /**
     * Built once in initConfig and shared by every request from this instance, including requests
     * running concurrently on the executor.
     */
    private StopTestingIterations_2 httpClient = null;

    //默认的上报到服务器的数据
    private UtmParams installInfo;

    /**
     * Cache key under which getInstallInfo looks for the JSON-serialized UtmParams.
     */
    private static final String INSTALL_INFO_KEY = "file_key_install_info_for_telsavio";

    private AdReporter() {
        initConfig();
    }

    private void initConfig() {
        HttpConfig httpImplConfig = new HttpConfig();
        // Timeouts are in milliseconds: 8 s to connect and 30 s each to read and write; a timeout
        // that surfaces as SocketTimeoutException is what sendEncrypted reports as -18.
        httpImplConfig.connectTimeout = 8000L;
        httpImplConfig.readTimeout = 30000L;
        httpImplConfig.writeTimeout = 30000L;
        httpImplConfig.dns = null;
        httpClient = new StopTestingIterations_2(httpImplConfig);
    }

    /**
     * Builds a fresh ApiResult that carries only the error code and routes it through
     * ResponseParser.deliver, so early failures reach the listener without any response being
     * parsed.
     */
    private <TResult> void notifyFailure(@NonNull final Context applicationContext, @NonNull final OnCompleteListener<TResult> listener, int code) {
        ApiResult<TResult> taskProxy = new ApiResult<>();
        taskProxy.setErrorCode(code);
        ResponseParser.deliver(applicationContext, taskProxy, listener);
    }

    @NonNull
    public synchronized static AdReporter getInstance() {
        if (instance == null) {
            instance = new AdReporter();
        }
        return instance;
    }

    public <TResult> void sendPlain(@NonNull final Context application,
                                    @NonNull final String url,
                                    @NonNull final Map<String, String> params,
                                    @NonNull final OnCompleteListener<TResult> listener) {
        // Only the application context is captured by the background runnable, so an Activity
        // passed in is not retained while the request runs.
        final Context applicationContext = application.getApplicationContext();
        // Everything below runs on the executor from NetworkConfigs.getHttpConfig(); this method
        // returns immediately, and the listener is the only way to learn the outcome.
        NetworkConfigs.getHttpConfig().execute(new Runnable() {
            @Override
            public void run() {
                // 先看有没有联网权限
                if (!com.telsavio.telsavio.DidPassiveAcceptable.ModesFailureAssociated.NodeSensorTransformed(applicationContext)) {
                    notifyFailure(applicationContext, listener, -17);
                    return;
                }

                // url must parse as an HTTP or HTTPS URL; HttpUrl.parse returns null for anything
                // else.
                HttpUrl.Builder httpUrlBuilder = HttpUrl.parse(url).newBuilder();

                Map<String, String> headers = new HashMap<>();
                /**
                 * 以下字段，是从安装info中取得
                 */
                UtmParams adReportInstallInfo = getInstallInfo();
                // cnl and utm_source are added only when the stored source is non-empty.
                if (!TextUtils.isEmpty(adReportInstallInfo.getSource())) {
                    httpUrlBuilder.addEncodedQueryParameter("cnl", adReportInstallInfo.getChannel());
                    httpUrlBuilder.addEncodedQueryParameter("utm_source", adReportInstallInfo.getSource());
                }
                // addEncodedQueryParameter treats each value as already percent-encoded.
                httpUrlBuilder.addEncodedQueryParameter("mcc", DeviceInfoUtils.getMcc(applicationContext));
                httpUrlBuilder.addEncodedQueryParameter("mnc", DeviceInfoUtils.getMnc(applicationContext));
                httpUrlBuilder.addEncodedQueryParameter("lang", DeviceInfoUtils.getLanguage(applicationContext));

                httpUrlBuilder.addEncodedQueryParameter("cv", com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.StopTestingIterations_2.PribeZo);
                httpUrlBuilder.addEncodedQueryParameter("pkg", com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.StopTestingIterations_2.NodeSensorTransformed);

                // 充入参数
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    httpUrlBuilder.addEncodedQueryParameter(entry.getKey(), entry.getValue());
                }

                headers.put(com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.TreeJumpedRectangular_2.PribeZo,
                        com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.TreeJumpedRectangular_2.StopTestingIterations);
                Call call = httpClient.TreeJumpedRectangular(httpUrlBuilder.build().toString(), headers);
                try {
                    // execute() is synchronous and blocks this executor thread until a response or
                    // an IOException arrives; parseResponse then handles delivery to the listener.
                    Response response = call.execute();
                    ResponseParser.parseResponse(applicationContext, response, listener);
                } catch (IOException e) {
                    e.printStackTrace();
                    // Every IOException here, timeouts included, maps to -11.
                    notifyFailure(applicationContext, listener, -11);
                }
            }
        });
    }



    /**
     * 设置当前安装数据
     */
    public synchronized void setInstallInfo(UtmParams installInfo) {
        // Replaces only the in-memory copy and writes nothing to the cache; passing null makes the
        // next getInstallInfo reload from the cache.
        this.installInfo = installInfo;
    }

    /**
     * 获取当前安装数据
     *
     * @return 当前安装数据
     */
    @NonNull
    public synchronized UtmParams getInstallInfo() {
        // The cache is read only while the field is null, so after a successful load, later cache
        // changes go unseen until setInstallInfo(null).
        if (installInfo == null) {
            String json = com.bribeza.base.BloodCountryCervical.CacheManager.getString(INSTALL_INFO_KEY, "");
            if (!TextUtils.isEmpty(json)) {
                installInfo = new Gson().fromJson(json, UtmParams.class);
            }
        }
        // Covers both an empty cache entry and JSON that Gson maps to null, so callers always get
        // a non-null object.
        if (installInfo == null) {
            installInfo = new UtmParams();
        }
        return installInfo;
    }

    public <TResult> void sendEncrypted(final Context application,
                                        @NonNull final String url,
                                        @NonNull final TrackingInfo encryptedPostForAppsFlyerObj,
                                        @NonNull final OnCompleteListener<TResult> listener) {
        // application must not be null, because it is dereferenced on the calling thread before
        // any work is queued.
        Context applicationContext = application.getApplicationContext();
        NetworkConfigs.getHttpConfig().execute(new Runnable() {
            @Override
            public void run() {
                // 先看有没有联网权限
                if (!com.telsavio.telsavio.DidPassiveAcceptable.ModesFailureAssociated.NodeSensorTransformed(applicationContext)) {
                    notifyFailure(applicationContext, listener, -17);
                    return;
                }
                HttpUrl.Builder httpUrlBuilder = HttpUrl.parse(url).newBuilder();

                Map<String, String> headers = new HashMap<>();
                /**
                 * 以下字段，是从安装info中取得
                 */
                UtmParams adReportInstallInfo = getInstallInfo();
                // The seven attribution fields are copied into the caller's TrackingInfo only when
                // the stored source is non-empty; otherwise whatever values the object already
                // holds are sent.
                if (!TextUtils.isEmpty(adReportInstallInfo.getSource())) {
                    encryptedPostForAppsFlyerObj.setChannel(adReportInstallInfo.getChannel());
                    encryptedPostForAppsFlyerObj.setUtmSource(adReportInstallInfo.getSource());
                    encryptedPostForAppsFlyerObj.setUtmCampaign(adReportInstallInfo.getCampaign());
                    encryptedPostForAppsFlyerObj.setUtmMedium(adReportInstallInfo.getMedium());
                    encryptedPostForAppsFlyerObj.setUtmContent(adReportInstallInfo.getContent());
                    encryptedPostForAppsFlyerObj.setUtmCountry(adReportInstallInfo.getCountry());
                    encryptedPostForAppsFlyerObj.setUtmCreative(adReportInstallInfo.getCreativeId());
                }

                // These setters mutate the caller's TrackingInfo on the executor thread, so the
                // caller should not read or reuse that object until the listener fires.
                encryptedPostForAppsFlyerObj.setDeviceId(DeviceInfoUtils.getDeviceId(applicationContext));
                encryptedPostForAppsFlyerObj.setAdvertisingId(DeviceInfoUtils.getAdvertisingId(applicationContext));
                encryptedPostForAppsFlyerObj.setMcc(DeviceInfoUtils.getMcc(applicationContext));
                encryptedPostForAppsFlyerObj.setMnc(DeviceInfoUtils.getMnc(applicationContext));
                encryptedPostForAppsFlyerObj.setLang(DeviceInfoUtils.getLanguage(applicationContext));

                encryptedPostForAppsFlyerObj.setCv(com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.StopTestingIterations_2.PribeZo);
                encryptedPostForAppsFlyerObj.setTimestamp(System.currentTimeMillis());
                encryptedPostForAppsFlyerObj.setPkg(com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.StopTestingIterations_2.NodeSensorTransformed);
                encryptedPostForAppsFlyerObj.setRooted(DeviceInfoUtils.checkRooted(applicationContext));

                encryptedPostForAppsFlyerObj.setParentChannel(com.telsavio.telsavio.DidPassiveAcceptable.ModesFailureAssociated.JsDoubleAbsolute());
                encryptedPostForAppsFlyerObj.setOs("android"); // android表明是android平台

                // A fresh random UUID gives each call a distinct rid, even when the same
                // TrackingInfo is sent twice.
                encryptedPostForAppsFlyerObj.setRid(UUID.randomUUID().toString());

                encryptedPostForAppsFlyerObj.setFirstOpenTs(com.bribeza.base.BloodCountryCervical.CacheManager.getLong(
                        com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.StopTestingIterations_2.JsDoubleAbsolute, 0L)); // 默认值为0


                // Serialization must come after every setter above, since this JSON snapshot is
                // what gets encrypted; Gson's default settings leave out fields whose value is
                // null.
                String content = new GsonBuilder()
                        .create()
                        .toJson(encryptedPostForAppsFlyerObj);
                // A new 16-character random string per request serves as the AES IV and is also
                // sent in the header named by TreeJumpedRectangular_2.BloodCountryCervical, so
                // each request carries the IV its body was encrypted with.
                String version = InstallInfoCipher.randomString();
                headers.put(com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.TreeJumpedRectangular_2.BloodCountryCervical, version);


                // Base64.DEFAULT inserts a line break every 76 output characters and another at
                // the end, and those breaks are part of the body string that is signed and sent.
                String body = Base64.encodeToString(InstallInfoCipher.encrypt(applicationContext, version, content), Base64.DEFAULT);
                // The signature covers the exact Base64 body, with
                // TreeJumpedRectangular_2.NodeSensorTransformed as the second argument, so it must
                // follow encoding; any change to the body after this point would no longer match
                // the header.
                String signature = com.bribeza.base.StopTestingIterations.BloodCountryCervical_2.TreeJumpedRectangular(
                        body, com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.TreeJumpedRectangular_2.NodeSensorTransformed);
                headers.put(com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.TreeJumpedRectangular_2.TreeJumpedRectangular, signature);
                headers.put(com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.TreeJumpedRectangular_2.PribeZo,
                        com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.TreeJumpedRectangular_2.StopTestingIterations);


                // Unlike in sendPlain, the client call here also receives the Base64 body.
                Call call = httpClient.BloodCountryCervical(httpUrlBuilder.build().toString(), headers, body);
                try {
                    Response response = call.execute();
                    ResponseParser.parseResponse(applicationContext, response, listener);
                } catch (IOException e) {
                    e.printStackTrace();

                    // The class comparison is exact: only a SocketTimeoutException itself maps to
                    // -18, while its subclasses and every other IOException fall through to -11.
                    if (e.getClass().equals(SocketTimeoutException.class)) {
                        notifyFailure(applicationContext, listener, -18);
                    } else {
                        notifyFailure(applicationContext, listener, -11);
                    }
                }
            }
        });
    }
}
