/*
 * Gathers install attribution from two asynchronous sources, the Play install referrer and Adjust,
 * and reports the chosen result. initInstallTracking starts both sources. Each callback stores its
 * bean in a static field and moves its own state flag. Whichever finishes second calls
 * resolveAndReport, and so does the referrer alone when its string matches isOwnReferrer.
 * resolveAndReport prefers the Adjust bean, caches it under file_key_install_info, writes a
 * reduced JSON copy, and passes it to analytics, the install request and the listener. All state
 * is static and shared by the callbacks, and the persisted
 * SP_KEY_HOME_REPORT_INSTALL_INFO_SUCCESSFUL flag turns the reporting steps off.
 */
package com.bribeza.base.NodeSensorTransformed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.bribeza.base.AnonRebuildCurrently.AnalyticsHelper;
import com.bribeza.base.AnonRebuildCurrently.AppReportUtils;
import com.drasato.vpn.common.installl.bean.InstallParamsRequest;
import com.google.gson.Gson;
import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.bribeza.base.BloodCountryCervical.BaseCacheConstants;
import com.bribeza.base.app.BaseConfig;
import com.bribeza.base.installl.bean.ForTelsavioInstallInfoBean;
import com.bribeza.base.installl.bean.InstallInfoBean;

import java.util.HashMap;
import java.util.Map;

public class InstallTracker {

    /**
     * Adjust side: NONE until the first attribution callback, DONE once one has arrived, PROCEED
     * after that callback has itself run resolveAndReport.
     */
    private static int attributionStatus;
    /**
     * Referrer side: DONE once the setup callback or a disconnect has fired, PROCEED when the
     * referrer callback has itself run resolveAndReport; PROCEED stops later attribution callbacks
     * from reporting again.
     */
    private static int referrerState;

    private static final int STATE_NONE = 0;
    private static final int STATE_PROCEED = 1;
    private static final int STATE_DONE = 2;

    /**
     * Values returned by getChannelType.
     */
    public static final int CHANNEL_UNKNOWN = -1;
    public static final int CHANNEL_ORGANIC = 1;
    public static final int CHANNEL_NON_ORGANIC = 2;

    /**
     * Set only when Adjust reports a network without the Organic or unattributed labels;
     * resolveAndReport picks it over referrerInfo.
     */
    private static InstallInfoBean attributionBean;
    /**
     * Parsed Play referrer; stays null unless the referrer setup callback gets an OK response.
     */
    private static InstallInfoBean referrerInfo;

    /**
     * Reports the install info, preferring the Adjust attribution over the Play install referrer.
     */
    private static void resolveAndReport(Context context, InstallListener installListener) {
        // The whole step is skipped once the persisted success flag is true.
        if (!CacheManager.getBoolean(BaseCacheConstants.
                SP_KEY_HOME_REPORT_INSTALL_INFO_SUCCESSFUL, false)) {
            InstallInfoBean installInfoBean = attributionBean;
            if (installInfoBean == null) {
                installInfoBean = referrerInfo;
            }

            // Example: the referrer failed, leaving null, and Adjust saw an organic install, also
            // null; nothing is reported and the listener is not called.
            if (installInfoBean == null) {
                return;
            }

            AppReportUtils.reportInstallActionTwoAll(context);

            // Only the first bean with a non-empty infoSource is cached; later beans leave a
            // complete cached record untouched, though the rest of this method still uses the new
            // bean.
            if (loadCachedInstallInfo() == null
                    || (TextUtils.isEmpty(loadCachedInstallInfo().getInfoSource()))) {
                setCachedInstallInfo(installInfoBean);
            }
            saveTelsavioInstallInfo(installInfoBean);

            // applyInstallInfo runs before the listener, so analytics and the install request are
            // issued before onInstallInfo sees the bean.
            applyInstallInfo(context, installInfoBean, installListener);
            if (installListener != null) {
                installListener.onInstallInfo(isOrganicOrUnknown(installInfoBean), installInfoBean);
            }
        }
    }

    /**
     * Splits a query-style string on & and =, fills the shared referrerParams map, then copies the
     * known keys into a new bean. Example: "utm_source=abc&x=1=2&info_source=gp" yields utm_source
     * abc and info_source gp; "x=1=2" splits into three parts and is dropped. Empty input returns
     * a bean with no fields set, never null.
     */
    private static InstallInfoBean parseReferrer(String referre) {
        InstallInfoBean referrerInfo = new InstallInfoBean();
        if (TextUtils.isEmpty(referre)) {
            return referrerInfo;
        }

        if (TextUtils.isEmpty(referre)) {
            return referrerInfo;
        }
        String[] split = referre.split("&");
        for (String s : split) {
            if (TextUtils.isEmpty(s)) {
                continue;
            }
            String[] split1 = s.split("=");
            if (split1.length != 2) {
                continue;
            }

            String key = split1[0];
            String value = split1[1];

            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                continue;
            }

            // A repeated key keeps its last value, so the info_source=gp appended by the caller
            // replaces any info_source earlier in the string.
            referrerParams.put(key, value);
        }

        // Keys missing from the map come back as empty strings, not null.
        referrerInfo.setCnl(getReferrerParam(UtmKeys.CNL));
        referrerInfo.setUtmSource(getReferrerParam(UtmKeys.UTM_SOURCE));
        referrerInfo.setUtmCampaign(getReferrerParam(UtmKeys.UTM_CAMPAIGN));
        referrerInfo.setUtmMedium(getReferrerParam(UtmKeys.UTM_MEDIUM));
        referrerInfo.setUtmContent(getReferrerParam(UtmKeys.UTM_CONTENT));
        referrerInfo.setInfoSource(getReferrerParam(UtmKeys.INFO_SOURCE));
        referrerInfo.setCpiCost(getReferrerParam(UtmKeys.CPI_COST));
        // The full raw string, including the appended info_source, is kept as the referrer URL.
        referrerInfo.setReferrerUrl(referre);

        return referrerInfo;
    }

    /**
     * Query keys read from the referrer string.
     */
    private static class UtmKeys {
        public static final String CNL = "cnl";
        public static final String UTM_SOURCE = "utm_source";
        public static final String UTM_CAMPAIGN = "utm_campaign";
        public static final String UTM_MEDIUM = "utm_medium";
        public static final String UTM_CONTENT = "utm_content";
        public static final String INFO_SOURCE = "info_source";
        public static final String CPI_COST = "cpi_cost";
    }

    /**
     * In-memory mirror of the bean stored under file_key_install_info.
     */
    private static InstallInfoBean cachedInstallInfo;

    /**
     * Reloads from storage when no bean is held or the held one lacks a utmSource, so a bean
     * stored later becomes visible; the result can still be null.
     */
    public static InstallInfoBean getInstallInfo() {
        if (cachedInstallInfo == null || TextUtils.isEmpty(cachedInstallInfo.getUtmSource())) {
            cachedInstallInfo = loadCachedInstallInfo();
        }

        return cachedInstallInfo;
    }

    /**
     * Substring match, so "google-play-store" or "Organic Search" both count; "not%20set" covers
     * the URL-encoded form of "not set".
     */
    private static boolean isOrganicSource(String source) {
        return source.contains("Organic") || source.contains("organic") || source.contains("not%20set")
                || source.contains("not set") || source.contains("google-play");
    }


    /**
     * Filled by parseReferrer and read back through getReferrerParam within the same parse.
     */
    private static final Map<String, String> referrerParams = new HashMap<>();

    @NonNull
    private static String getReferrerParam(String key) {
        if (referrerParams == null) {
            return "";
        }

        if (TextUtils.isEmpty(key)) {
            return "";

        }

        String value = referrerParams.containsKey(key) ? referrerParams.get(key) : "";
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * Null beans are ignored; otherwise analytics properties are set first and the install request
     * is sent second, each under its own persisted flag.
     */
    private static void applyInstallInfo(@NonNull Context context,
                                         InstallInfoBean installInfoBean, InstallListener installListener) {

        if (installInfoBean == null) {
            return;
        }

        persistInstallInfo(context, installInfoBean);
        sendInstallParams(context, installInfoBean, installListener);
    }

    /**
     * Example: utmSource "google-play" gives CHANNEL_ORGANIC, "fb_ads" gives CHANNEL_NON_ORGANIC,
     * and a missing bean or empty utmSource gives CHANNEL_UNKNOWN.
     */
    public static int getChannelType() {
        InstallInfoBean g = getInstallInfo();
        return g != null && !TextUtils.isEmpty(g.getUtmSource()) ?
                (isOrganicSource(g.getUtmSource()) ? CHANNEL_ORGANIC : CHANNEL_NON_ORGANIC) : CHANNEL_UNKNOWN;
    }

    /**
     * Unlike getChannelType, a missing bean or empty utmSource counts as organic here, so the
     * listener receives true rather than an unknown state.
     */
    private static boolean isOrganicOrUnknown(InstallInfoBean installInfoBean) {
        if (installInfoBean == null || TextUtils.isEmpty(installInfoBean.getUtmSource())) {
            return true;
        }
        return isOrganicSource(installInfoBean.getUtmSource());
    }

    /**
     * Builds an InstallParamsRequest from the bean's referrer, cost, first-install and cnl/utm
     * fields and hands it, with the listener, to AppReportUtils.requestInstallInfo; skipped while
     * the success flag is true.
     */
    private static void sendInstallParams(@NonNull Context context, InstallInfoBean installInfoBean,
                                          final InstallListener installListener) {

        if (installInfoBean == null) {
            return;
        }
        if (!CacheManager.getBoolean(BaseCacheConstants.SP_KEY_HOME_REPORT_INSTALL_INFO_SUCCESSFUL, false)) {

            InstallParamsRequest request = new InstallParamsRequest();
            request.mReferrer = installInfoBean.getReferrerUrl();
            request.mInfoSource = installInfoBean.getInfoSource();
            request.mCpiCost = installInfoBean.getCpiCost();
            request.isFirstInstall = installInfoBean.isFirstInstall();

            request.setCnl(installInfoBean.getCnl());
            request.setPCnl(installInfoBean.getPCnl());
            request.setUtmSource(installInfoBean.getUtmSource());
            request.setUtmCampaign(installInfoBean.getUtmCampaign());
            request.setUtmMedium(installInfoBean.getUtmMedium());
            request.setUtmContent(installInfoBean.getUtmContent());
            request.setUtmCountry(installInfoBean.getUtmCountry());
            request.setUtmCreativeId(installInfoBean.getUtmCreativeId());

            AppReportUtils.requestInstallInfo(context, request, installListener);
        }
    }

    /**
     * True when the referrer contains any of four fixed substrings; a match lets the referrer
     * callback report without waiting for Adjust. Empty or null input gives false.
     */
    private static boolean isOwnReferrer(String referre) {
        if (TextUtils.isEmpty(referre)) {
            return false;
        } else if (referre.contains("vidmate")) {
            return true;
        } else if (referre.contains("telsavio")) {
            return true;
        } else if (referre.contains("vid")) {
            return true;
        } else if (referre.contains("vdm")) {
            return true;
        }
        return false;
    }

    /**
     * Updates the in-memory copy and the stored one together, so getInstallInfo and
     * loadCachedInstallInfo agree afterwards.
     */
    public static void setCachedInstallInfo(InstallInfoBean referrerInfo) {
        InstallTracker.cachedInstallInfo = referrerInfo;
        CacheManager.put("file_key_install_info",
                referrerInfo, true);
    }

    /**
     * Reads from storage on each call, bypassing the in-memory copy, with null passed as the
     * default.
     */
    public static InstallInfoBean loadCachedInstallInfo() {

        InstallInfoBean referrerInfo = CacheManager.
                get("file_key_install_info",
                        null, InstallInfoBean.class);

        return referrerInfo;
    }

    /**
     * Runs only while SP_KEY_HOME_HAS_REPORT_INSTALL_INFO reads false; sets analytics install
     * properties, then reports the store install.
     */
    public static void persistInstallInfo(@NonNull Context context, @NonNull InstallInfoBean cacheBean) {
        if (!CacheManager.getBoolean(BaseCacheConstants.SP_KEY_HOME_HAS_REPORT_INSTALL_INFO, false)) {
            AnalyticsHelper.setInstallProperties(context, cacheBean);
            AppReportUtils.reportPlayStoreInstall(context, cacheBean);
        }
    }

    /**
     * The telsavio copy takes its cnl from the bean's pCnl, not its cnl, and is stored as JSON text.
     * Null input writes nothing.
     */
    public static void saveTelsavioInstallInfo(InstallInfoBean installInfoBean) {
        if (installInfoBean == null) {
            return;
        }
        ForTelsavioInstallInfoBean forTelsavioInstallInfoBean = new ForTelsavioInstallInfoBean();
        forTelsavioInstallInfoBean.setCnl(installInfoBean.getPCnl());
        forTelsavioInstallInfoBean.setUtmSource(installInfoBean.getUtmSource());
        forTelsavioInstallInfoBean.setUtmCampaign(installInfoBean.getUtmCampaign());
        forTelsavioInstallInfoBean.setUtmContent(installInfoBean.getUtmContent());
        forTelsavioInstallInfoBean.setUtmMedium(installInfoBean.getUtmMedium());
        forTelsavioInstallInfoBean.setUtmCountry(installInfoBean.getUtmCountry());
        forTelsavioInstallInfoBean.setUtmCreativeId(installInfoBean.getUtmCreativeId());

        String s = new Gson().toJson(forTelsavioInstallInfoBean);
        CacheManager.put("file_key_install_info_for_telsavio", s, true);
    }


    /**
     * Order: action-one report, asynchronous referrer connection, Adjust setup and lifecycle
     * hooks, then an immediate replay of any cached bean. The listener can therefore get
     * onInstallInfo twice, once from the cache and once from a fresh resolveAndReport.
     */
    @WorkerThread
    public static void  initInstallTracking(final Application application,
                                            final InstallListener installListener) {
        AppReportUtils.reportInstallActionOneAll(application);

        // Any failure while connecting or setting up Adjust is printed and swallowed, and the
        // cached replay below still runs.
        try {
            final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(application).build();
            // Callbacks arrive asynchronously and share the static state with the Adjust listener.
            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerServiceDisconnected() {
                    // A dropped connection counts as finished, so a later attribution callback can
                    // still report.
                    referrerState = STATE_DONE;
                }

                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    String referre = "";
                    switch (responseCode) {
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            ReferrerDetails response = null;
                            // A RemoteException leaves response null and referre empty, which
                            // parses to an empty bean.
                            try {
                                response = referrerClient.getInstallReferrer();
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                            // Appending info_source=gp makes the parsed bean's infoSource "gp".
                            referre = response != null ? response.getInstallReferrer() + "&info_source=gp" : referre;
                            referrerInfo = parseReferrer(referre);
                            referrerState = STATE_DONE;

                            // Reports now when the referrer matches isOwnReferrer or Adjust has
                            // already answered; otherwise it waits and the Adjust callback does
                            // the reporting.
                            if (isOwnReferrer(referre) || attributionStatus == STATE_DONE) {
                                // Set before the call so an attribution callback arriving during
                                // or after it sees PROCEED and does not report again.
                                referrerState = STATE_PROCEED;
                                resolveAndReport(application, installListener);
                            } else {
                                referrerState = STATE_DONE;
                            }
                            break;
                        // Each non-OK code leaves referrerInfo null but marks the side finished,
                        // so Adjust alone decides.
                        case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                            referrerState = STATE_DONE;
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                            referrerState = STATE_DONE;
                            break;
                        default:
                            referrerState = STATE_DONE;
                            break;
                    }
                    // Closed after every response code; the client is used for one query.
                    referrerClient.endConnection();
                }
            });

            AppReportUtils.reportInstallActionOneAdjust(application);

            // The attribution listener has to be on the config before Adjust.onCreate below uses
            // it.
            String token = BaseConfig.TreeJumpedRectangular.BloodCountryCervical();
            AdjustConfig config = new AdjustConfig(application, token, AdjustConfig.ENVIRONMENT_PRODUCTION);
            config.setSendInBackground(true);
            config.setUrlStrategy(AdjustConfig.URL_STRATEGY_CHINA);

            // Change the log level.
            config.setLogLevel(LogLevel.VERBOSE);

            //config attribution listener
            config.setOnAttributionChangedListener(new OnAttributionChangedListener() {

                @Override
                public void onAttributionChanged(AdjustAttribution attribution) {

                    try {
                        //与 google referrer 并联回调，只要其中一方满足就不再等待
                        attributionStatus = STATE_DONE;

                        // Only a named network free of the Organic and unattributed labels builds
                        // an attribution bean; organic results leave attributionBean unchanged.
                        if (attribution != null && !TextUtils.isEmpty(attribution.network)
                                && !attribution.network.contains("Organic") &&
                                !attribution.network.contains("Unattributed") &&
                                !attribution.network.contains("unattributed")) {

                            AppReportUtils.reportInstallActionTwoAdjust(application);

                            // The first converter whose BloodCountryCervical check accepts the
                            // attribution builds the bean; BloodCountryCervical_2 is the fallback.
                            if (com.bribeza.base.NodeSensorTransformed.StopTestingIterations.StopTestingIterations.PribeZo_2.BloodCountryCervical(attribution)) {
                                attributionBean = com.bribeza.base.NodeSensorTransformed.StopTestingIterations.StopTestingIterations.PribeZo_2.TreeJumpedRectangular(attribution);
                            } else if (com.bribeza.base.NodeSensorTransformed.StopTestingIterations.StopTestingIterations.TreeJumpedRectangular_2.BloodCountryCervical(attribution)) {
                                attributionBean = com.bribeza.base.NodeSensorTransformed.StopTestingIterations.StopTestingIterations.TreeJumpedRectangular_2.TreeJumpedRectangular(attribution);
                            } else {
                                attributionBean = com.bribeza.base.NodeSensorTransformed.StopTestingIterations.StopTestingIterations.BloodCountryCervical_2.TreeJumpedRectangular(attribution);
                            }
                        } else {
                            AppReportUtils.reportInstallActionThreeAdjust(application);

                            // Tags the referrer bean as judged organic by Adjust, so "gp" becomes
                            // "gp_adjust"; if the referrer has not answered yet there is nothing
                            // to tag.
                            if (referrerInfo != null) {
                                referrerInfo.setInfoSource(referrerInfo.getInfoSource() + "_adjust");
                            }
                        }

                        // Reports only if the referrer has finished without reporting itself;
                        // setting PROCEED afterwards keeps a referrer result arriving after a
                        // disconnect from reporting again, unless it matches isOwnReferrer.
                        if (referrerState == STATE_DONE) {
                            resolveAndReport(application, installListener);
                            attributionStatus = STATE_PROCEED;
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

            });
            // Starts the SDK; the lifecycle callbacks registered next keep it informed of activity
            // resumes and pauses.
            Adjust.onCreate(config);
            application.registerActivityLifecycleCallbacks(new ActivityPauseResumeCallbacks());

        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Cached fallback: replays a bean stored earlier right away, without waiting for either
        // source.
        if (!CacheManager.getBoolean(BaseCacheConstants.SP_KEY_HOME_REPORT_INSTALL_INFO_SUCCESSFUL, false)) {

            InstallInfoBean cachedInstallInfo = loadCachedInstallInfo();
            if (cachedInstallInfo != null) {
                saveTelsavioInstallInfo(loadCachedInstallInfo());
                applyInstallInfo(application, cachedInstallInfo, installListener);
                if (installListener != null) {
                    installListener.onInstallInfo(isOrganicOrUnknown(cachedInstallInfo), cachedInstallInfo);
                }
            }
        } else {
            // With the flag set, only the telsavio copy is refreshed from the cache.
            saveTelsavioInstallInfo(loadCachedInstallInfo());
        }

    }

    /**
     * Forwards every activity resume and pause to Adjust; the other lifecycle events do nothing.
     */
    private static final class ActivityPauseResumeCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }

}
