/*
 * Builds the app's HTTP requests and sends them through one shared client. post and get queue the
 * work on the executor from NetworkConfigs. sendPostRequest fills the request with device, install
 * and user fields, serializes it to JSON, encrypts it under a random key, Base64-encodes it and
 * signs it, then sends it with three headers. sendGetRequest instead puts the fields in the query
 * string and sends only the authorization header. Both execute the call on that executor thread
 * and hand either the response or an error code to AnonRebuildCurrently together with the
 * listener.
 */
package com.bribeza.base.network;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.bribeza.base.AnonRebuildCurrently.AnalyticsHelper;
import com.bribeza.base.AnonRebuildCurrently.AppReportUtils;
import com.bribeza.base.NodeSensorTransformed.InstallTracker;
import com.bribeza.base.network.ModesFailureAssociated.ApiConstants;
import com.bribeza.base.network.WeakProtectVertically.HttpClientConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bribeza.base.PribeZo.CryptoHelper;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.app.BaseConfig;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.auth.bean.User;
import com.bribeza.base.installl.bean.InstallInfoBean;
import com.bribeza.base.network.WeakProtectVertically.TreeJumpedRectangular_2;
import com.bribeza.base.util.MostMagentaInherently;
import com.telsavio.telsavio.DidPassiveAcceptable.DeviceInfoUtils;
import com.bribeza.base.util.PinchBinaryApplicable;
import com.telsavio.telsavio.DidPassiveAcceptable.NetworkConfigs;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Response;

public class RequestManager {

    /**
     * Created lazily by getInstance and then reused, so every caller shares one client.
     */
    private static RequestManager instance;
    private Context context;

    private TreeJumpedRectangular_2 client = null;

    private RequestManager(@NonNull Context context) {
        // Keeping the application context means the singleton never holds a shorter-lived context
        // such as an Activity.
        this.context = context.getApplicationContext();
        initClient();
    }

    @NonNull
    public static synchronized RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager(BaseApplication.Companion.TreeJumpedRectangular());
        }
        return instance;
    }

    private void sendPostRequest(
            @NonNull final String url,
            @NonNull final com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2 onCompleteListener,
            @NonNull final BaseRequest request,
            final Class responseDataClass) {
        // If this check on the context fails, the listener gets error -17 and no request is built.
        if (!MostMagentaInherently
                .NodeSensorTransformed(context)) {
            notifyFailure(url, onCompleteListener, -17);
            return;
        }

        HttpUrl parse = HttpUrl.parse(url);
        // HttpUrl.parse returns null for a malformed URL. Here only an analytics event is logged,
        // and the listener is not called.
        if (parse == null) {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            AnalyticsHelper
                    .logEvent(context, "request_manager_crash", bundle);
            return;
        }

        String credential;
        String safeHash;

        HttpUrl.Builder builder = parse.newBuilder();

        Map<String, String> params = new HashMap<>();

        String did = DeviceInfoUtils.getDeviceId(context);
        request.setDid(did);

        InstallInfoBean installInfoBean = getInstallInfo();
        // Attribution fields are copied only when a UTM source was recorded. getInstallInfo never
        // returns null, so an empty bean simply skips this block.
        if (!TextUtils.isEmpty(installInfoBean.getUtmSource())) {
            request.setCnl(installInfoBean.getCnl());
            request.setPCnl(installInfoBean.getPCnl());
            request.setUtmSource(installInfoBean.getUtmSource());
            request.setUtmCampaign(installInfoBean.getUtmCampaign());
            request.setUtmMedium(installInfoBean.getUtmMedium());
            request.setUtmContent(installInfoBean.getUtmContent());
            request.setUtmCountry(installInfoBean.getUtmCountry());
            request.setUtmCreativeId(installInfoBean.getUtmCreativeId());
        }

        request.setGaid(DeviceInfoUtils.getAdvertisingId(context));
        request.setMcc(DeviceInfoUtils.getMcc(context));
        request.setMnc(DeviceInfoUtils.getMnc(context));
        request.setLang(DeviceInfoUtils.getCountryAndLanguage(context));
        request.setCv(com.blankj.utilcode.util.AppUtils.getAppVersionName());
        request.setTs(DeviceInfoUtils.currentTimeSeconds());
        request.setPkg(com.blankj.utilcode.util.AppUtils.getAppPackageName());
        request.setIsRooted(DeviceInfoUtils.checkRooted(context));
        request.setIsVPNUsed(MostMagentaInherently
                .JsDoubleAbsolute());
        request.setPhoneBrand(PinchBinaryApplicable.TreeJumpedRectangular());
        request.setPhoneModel(PinchBinaryApplicable.StopTestingIterations());
        request.setOsVer(PinchBinaryApplicable.NodeSensorTransformed());

        User user = BaseAuthManager.Companion.getCurrentUser();
        // Uid and token are left unset when nobody is signed in.
        if (user != null) {
            request.setUid(user.getUid());
            request.setToken(user.getToken());
        }

        // Serialization must come after every setter above, because any field set later would be
        // missing from the JSON.
        Gson gson = new GsonBuilder().create();
        String content = gson.toJson(request);

        // A fresh random key is made for each request and sent in a header alongside the encrypted
        // body.
        String sk = CryptoHelper.INSTANCE
                .generateRandomString();

        params.put(ApiConstants.TOKEN_HEADER, sk);

        // The body is encrypted with the session key, Base64-encoded, and then signed
        byte[] bytes = CryptoHelper.INSTANCE
                .encrypt(BaseApplication.Companion.TreeJumpedRectangular(), sk, content);
        content = Base64.encodeToString(bytes, Base64.DEFAULT);

        // The signature is computed over the Base64 text, so it must come after the encoding step
        // and covers exactly the bytes that are sent.
        safeHash = com.bribeza.base.StopTestingIterations.BloodCountryCervical_2
                .TreeJumpedRectangular(content, com.bribeza.base.network.ModesFailureAssociated.PribeZo_2.StopTestingIterations);
        params.put(ApiConstants.YOLO_AUTH_HEADER, safeHash);

        credential = BaseConfig.TreeJumpedRectangular.ModesFailureAssociated();
        params.put(ApiConstants.AUTHORIZATION_HEADER, credential);

        String httpRequestUrl = builder.build()
                .toString();
        // The body sent is the Base64 string, not the JSON.
        Call call = client.BloodCountryCervical(httpRequestUrl, params, content);
        try {
            // execute() blocks the thread. That is why callers reach this method only through
            // post, which runs it on the executor.
            Response response = call.execute();
            AnonRebuildCurrently.PribeZo(context, url, response, responseDataClass, onCompleteListener);
        } catch (IOException e) {
            e.printStackTrace();
            String errorMsg = e.getMessage();
            StackTraceElement[] stackTraceElements = e.getStackTrace();
            Class<? extends IOException> eClass = e.getClass();
            // Uses exact class equality, so a subclass of SocketTimeoutException is reported as
            // -11. For a timeout the listener is notified before the report is sent; for other
            // errors the report is sent first.
            if (eClass.equals(SocketTimeoutException.class)) {
                notifyFailure(url, onCompleteListener, -18);
                AppReportUtils
                        .reportRequestCrash
                        (context, url, String.valueOf(-18), errorMsg, stackTraceElements);
            } else {
                AppReportUtils
                        .reportRequestCrash
                        (context, url, String.valueOf(-11), errorMsg, stackTraceElements);
                notifyFailure(url, onCompleteListener, -11);
            }
        }
    }

    private void sendGetRequest(@NonNull final String url,
                                @NonNull final com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2 onCompleteListener,
                                @NonNull final Map bizParams,
                                final Class responseDataClass) {
        if (!MostMagentaInherently
                .NodeSensorTransformed(context)) {
            notifyFailure(url, onCompleteListener, -17);
            return;
        }

        HttpUrl parse = HttpUrl.parse(url);
        if (parse == null) {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            AnalyticsHelper
                    .logEvent(context, "request_manager_crash", bundle);
            return;
        }

        String credential;

        // Because the URL is parsed again here, it is the same URL that passed the null check
        // above.
        HttpUrl.Builder builder = HttpUrl.parse(url)
                .newBuilder();

        Map<String, String> params = new HashMap<>();

        InstallInfoBean installInfoBean = getInstallInfo();
        // Only three of the attribution fields are added to GET requests. The UTM campaign,
        // medium, content, country and creative id are sent only by POST.
        if (!TextUtils.isEmpty(installInfoBean.getUtmSource())) {
            builder.addEncodedQueryParameter("cnl", installInfoBean.getCnl());
            builder.addEncodedQueryParameter("pcnl", installInfoBean.getPCnl());
            builder.addEncodedQueryParameter("utm_source", installInfoBean.getUtmSource());
        }

        builder.addEncodedQueryParameter("mcc", DeviceInfoUtils.getMcc(context));
        builder.addEncodedQueryParameter("mnc", DeviceInfoUtils.getMnc(context));
        builder.addEncodedQueryParameter("lang", DeviceInfoUtils.getCountryAndLanguage(context));
        builder.addEncodedQueryParameter("cv", com.blankj.utilcode.util.AppUtils.getAppVersionName());
        builder.addEncodedQueryParameter("pkg", com.blankj.utilcode.util.AppUtils.getAppPackageName());

        // The raw Map is cast without a check, so a non-String key or value would fail here with a
        // ClassCastException. Business parameters are appended after the fixed ones, and a
        // repeated key such as "lang" appears twice in the query. Values go in as already encoded,
        // so callers must percent-encode them.
        Set<Map.Entry<String, String>> entries = ((Map<String, String>) bizParams).entrySet();
        for (Map.Entry<String, String> entry : entries) {
            builder.addEncodedQueryParameter(entry.getKey(), entry.getValue());
        }

        credential = BaseConfig.TreeJumpedRectangular.ModesFailureAssociated();
        params.put(ApiConstants.AUTHORIZATION_HEADER, credential);

        String httpRequestUrl = builder.build()
                .toString();
        Call call = client.TreeJumpedRectangular(httpRequestUrl, params);
        try {
            Response response = call.execute();
            AnonRebuildCurrently.PribeZo(context, url, response, responseDataClass, onCompleteListener);
        } catch (IOException e) {
            e.printStackTrace();

            String errorMsg = e.getMessage();
            StackTraceElement[] stackTraceElements = e.getStackTrace();
            AppReportUtils
                    .reportRequestCrash
                    (context, url, String.valueOf(-11), errorMsg, stackTraceElements);
            notifyFailure(url, onCompleteListener, -11);
        }
    }

    private void initClient() {
        HttpClientConfig builder =
                new HttpClientConfig();
        // The whole-call timeout is much lower than the connect and read timeouts, so it limits
        // each request first.
        builder.callTimeout = 8000L;
        builder.connectTimeout = 30000L;
        builder.readTimeout = 30000L;
        builder.dns = null;

        // Built once from the constructor; both send methods rely on this field being non-null.
        client = new TreeJumpedRectangular_2(builder);
    }

    private <TResult> void notifyFailure(String url,
                                         @NonNull final com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2<TResult> onCompleteListener, int errorCode) {
        // The task carries only the error code, with no result or message.
        JsDoubleAbsolute_2<TResult> task = new JsDoubleAbsolute_2<>();
        task.NodeSensorTransformed(errorCode);
        AnonRebuildCurrently.BloodCountryCervical(context, url, task, onCompleteListener);
    }

    @NonNull
    public InstallInfoBean getInstallInfo() {
        InstallInfoBean infoBean =
                InstallTracker
                        .getInstallInfo();
        return infoBean == null ? new InstallInfoBean() : infoBean;
    }

    /**
     * Same as notifyFailure, but the dispatcher is not given the URL.
     */
    private <TResult> void notifyFailureWithoutUrl(@NonNull final com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2<TResult> onCompleteListener,
                                                   int errorCode) {
        JsDoubleAbsolute_2<TResult> task = new JsDoubleAbsolute_2<>();
        task.NodeSensorTransformed(errorCode);
        AnonRebuildCurrently.TreeJumpedRectangular(context, task, onCompleteListener);
    }

    /**
     * Returns at once. Headers, encryption and sending all happen on the executor thread, and the
     * outcome reaches the listener through AnonRebuildCurrently.
     */
    public <TResult> void post(@NonNull final String url, @NonNull final BaseRequest request,
                               Class responseDataClass, @NonNull final com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2<TResult> onCompleteListener) {
        NetworkConfigs.getHttpConfig()
                .execute(() -> sendPostRequest(url, onCompleteListener, request, responseDataClass));
    }

    /**
     * The bizParams map is read on the executor thread, so the caller should not change it after
     * this call.
     */
    public <TResult> void get(@NonNull final String url, @NonNull final Map<String, String> bizParams,
                              Class responseDataClass, @NonNull final com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2<TResult> onCompleteListener) {
        NetworkConfigs.getHttpConfig().execute(() -> sendGetRequest(url, onCompleteListener, bizParams, responseDataClass));
    }
}
