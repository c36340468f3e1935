package com.telsavio.telsavio.WeakProtectVertically;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telsavio.telsavio.DidPassiveAcceptable.AnonRebuildCurrently;
import com.telsavio.telsavio.DidPassiveAcceptable.NowLegacyContained;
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

    private static AdReporter instance;

    private StopTestingIterations_2 httpClient = null;

    //默认的上报到服务器的数据
    private TreeJumpedRectangular_2 installInfo;

    private static final String INSTALL_INFO_KEY = "file_key_install_info_for_telsavio";

    private AdReporter() {
        initConfig();
    }

    private void initConfig() {
        NodeSensorTransformed_2 httpImplConfig = new NodeSensorTransformed_2();
        httpImplConfig.TreeJumpedRectangular = 8000L;
        httpImplConfig.BloodCountryCervical = 30000L;
        httpImplConfig.PribeZo = 30000L;
        httpImplConfig.StopTestingIterations = null;
        httpClient = new StopTestingIterations_2(httpImplConfig);
    }

    private <TResult> void notifyFailure(@NonNull final Context applicationContext, @NonNull final OnCompleteListener<TResult> listener, int code) {
        GamutPanningComposer taskProxy = new GamutPanningComposer<>();
        taskProxy.NodeSensorTransformed(code);
        ModesFailureAssociated.TreeJumpedRectangular(applicationContext, taskProxy, listener);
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
        final Context applicationContext = application.getApplicationContext();
        NowLegacyContained.BloodCountryCervical().execute(new Runnable() {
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
                TreeJumpedRectangular_2 adReportInstallInfo = getInstallInfo();
                if (!TextUtils.isEmpty(adReportInstallInfo.AnonRebuildCurrently())) {
                    httpUrlBuilder.addEncodedQueryParameter("cnl", adReportInstallInfo.TreeJumpedRectangular());
                    httpUrlBuilder.addEncodedQueryParameter("utm_source", adReportInstallInfo.AnonRebuildCurrently());
                }
                httpUrlBuilder.addEncodedQueryParameter("mcc", AnonRebuildCurrently.ModesFailureAssociated(applicationContext));
                httpUrlBuilder.addEncodedQueryParameter("mnc", AnonRebuildCurrently.WeakProtectVertically(applicationContext));
                httpUrlBuilder.addEncodedQueryParameter("lang", AnonRebuildCurrently.DidPassiveAcceptable(applicationContext));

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
                    Response response = call.execute();
                    ModesFailureAssociated.BloodCountryCervical(applicationContext, response, listener);
                } catch (IOException e) {
                    e.printStackTrace();
                    notifyFailure(applicationContext, listener, -11);
                }
            }
        });
    }



    /**
     * 设置当前安装数据
     */
    public void setInstallInfo(TreeJumpedRectangular_2 installInfo) {
        this.installInfo = installInfo;
    }

    /**
     * 获取当前安装数据
     *
     * @return 当前安装数据
     */
    @NonNull
    public TreeJumpedRectangular_2 getInstallInfo() {
        if (installInfo == null) {
            String json = com.telsavio.telsavio.PribeZo.AnonRebuildCurrently.WeakProtectVertically(INSTALL_INFO_KEY, "");
            if (!TextUtils.isEmpty(json)) {
                installInfo = new Gson().fromJson(json, TreeJumpedRectangular_2.class);
            }
        }
        if (installInfo == null) {
            installInfo = new TreeJumpedRectangular_2();
        }
        return installInfo;
    }

    public <TResult> void sendEncrypted(final Context application,
                                        @NonNull final String url,
                                        @NonNull final PribeZo_2 encryptedPostForAppsFlyerObj,
                                        @NonNull final OnCompleteListener<TResult> listener) {
        Context applicationContext = application.getApplicationContext();
        NowLegacyContained.BloodCountryCervical().execute(new Runnable() {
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
                TreeJumpedRectangular_2 adReportInstallInfo = getInstallInfo();
                if (!TextUtils.isEmpty(adReportInstallInfo.AnonRebuildCurrently())) {
                    encryptedPostForAppsFlyerObj.PinchObservePlayback(adReportInstallInfo.TreeJumpedRectangular());
                    encryptedPostForAppsFlyerObj.TakenStreamsMegabits(adReportInstallInfo.AnonRebuildCurrently());
                    encryptedPostForAppsFlyerObj.MaxDividedSignature(adReportInstallInfo.BloodCountryCervical());
                    encryptedPostForAppsFlyerObj.BandsSharpenInteractions(adReportInstallInfo.JsDoubleAbsolute());
                    encryptedPostForAppsFlyerObj.StateInsertsAccumulator(adReportInstallInfo.PribeZo());
                    encryptedPostForAppsFlyerObj.OhmsSlovakConfigured(adReportInstallInfo.StopTestingIterations());
                    encryptedPostForAppsFlyerObj.RedTaggedSatisfied(adReportInstallInfo.NodeSensorTransformed());
                }

                encryptedPostForAppsFlyerObj.FlushWritingSeventeen(AnonRebuildCurrently.FinDisposeVolatile(applicationContext));
                encryptedPostForAppsFlyerObj.EndPolishNecessary(AnonRebuildCurrently.NodeSensorTransformed(applicationContext));
                encryptedPostForAppsFlyerObj.RugbyVisitsDistributing(AnonRebuildCurrently.ModesFailureAssociated(applicationContext));
                encryptedPostForAppsFlyerObj.NeedsAscentArbitrary(AnonRebuildCurrently.WeakProtectVertically(applicationContext));
                encryptedPostForAppsFlyerObj.TrashMattingFlatness(AnonRebuildCurrently.DidPassiveAcceptable(applicationContext));

                encryptedPostForAppsFlyerObj.SwipeInputsSelected(com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.StopTestingIterations_2.PribeZo);
                encryptedPostForAppsFlyerObj.BedUnloadGrandnephew(System.currentTimeMillis());
                encryptedPostForAppsFlyerObj.RangeCursorsTomorrow(com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.StopTestingIterations_2.NodeSensorTransformed);
                encryptedPostForAppsFlyerObj.EndsNumbersRational(AnonRebuildCurrently.BytesMotionEvaluation(applicationContext));

                encryptedPostForAppsFlyerObj.AdoptAscentDownloaded(com.telsavio.telsavio.DidPassiveAcceptable.ModesFailureAssociated.JsDoubleAbsolute());
                encryptedPostForAppsFlyerObj.MealArraysParticipants("android"); // android表明是android平台

                encryptedPostForAppsFlyerObj.DualWrittenRecently(UUID.randomUUID().toString());

                encryptedPostForAppsFlyerObj.MostPendingPresence(com.telsavio.telsavio.PribeZo.AnonRebuildCurrently.ModesFailureAssociated(
                        com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.StopTestingIterations_2.JsDoubleAbsolute, 0L)); // 默认值为0


                String content = new GsonBuilder()
                        .create()
                        .toJson(encryptedPostForAppsFlyerObj);
                String version = InstallInfoCipher.randomString();
                headers.put(com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.TreeJumpedRectangular_2.BloodCountryCervical, version);


                String body = Base64.encodeToString(InstallInfoCipher.encrypt(applicationContext, version, content), Base64.DEFAULT);
                String signature = com.telsavio.telsavio.DidPassiveAcceptable.MostMagentaInherently.BloodCountryCervical_2.TreeJumpedRectangular("HmacSHA256",
                        body, com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.TreeJumpedRectangular_2.NodeSensorTransformed);
                headers.put(com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.TreeJumpedRectangular_2.TreeJumpedRectangular, signature);
                headers.put(com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.TreeJumpedRectangular_2.PribeZo,
                        com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.TreeJumpedRectangular_2.StopTestingIterations);


                Call call = httpClient.BloodCountryCervical(httpUrlBuilder.build().toString(), headers, body);
                try {
                    Response response = call.execute();
                    ModesFailureAssociated.BloodCountryCervical(applicationContext, response, listener);
                } catch (IOException e) {
                    e.printStackTrace();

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
