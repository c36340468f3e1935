/*
 * Builds Firebase Analytics event bundles for request errors, app opens, install attribution and
 * 24-hour retention, and sends them through AnalyticsHelper.logEvent. CacheManager flags record
 * which once-only reports have happened: the retention event, the install-info request and the
 * Play Store install report each read or write their own key. requestInstallInfo also posts
 * install parameters to the server and, on success, copies the returned cnl into the install info
 * cached by InstallTracker. String values are shortened by this file's own truncate, whose limit
 * differs from AnalyticsHelper's.
 */
package com.bribeza.base.AnonRebuildCurrently;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.bribeza.base.BloodCountryCervical.BaseCacheConstants;
import com.bribeza.base.NodeSensorTransformed.InstallListener;
import com.bribeza.base.NodeSensorTransformed.InstallTracker;
import com.bribeza.base.NodeSensorTransformed.VersionTracker;
import com.bribeza.base.installl.bean.InstallInfoBean;
import com.bribeza.base.network.ModesFailureAssociated.ApiConstants;
import com.bribeza.base.network.RequestManager;
import com.drasato.vpn.common.installl.bean.CnlInfo;
import com.drasato.vpn.common.installl.bean.InstallParamsRequest;
import com.telsavio.telsavio.DidPassiveAcceptable.LogUtil;

public class AppReportUtils {

  private static final String TAG = "AppReportUtils";

  /**
   * Set while an install-info request is in flight so that overlapping calls return early; the
   * response callback clears it in both the success and the failure branch.
   */
  public static boolean isInstallRequesting = false;

  public static final String EVENT_INSTALL_REQUEST_URL = "ud_install_request_install_url";
  public static final String EVENT_APP_OPEN = "ud_app_open";
  public static final String EVENT_PLAY_STORE_INSTALL = "ud_app_play_store_install";
  public static final String EVENT_RETENTION_24H = "ud_24h_retention";


  /**
   * Only the first stack frame is kept, as a string, and the key is left out for a null or empty
   * array. The event name is shared with reportRequestResponse, whose bundles carry only url and
   * response.
   */
  public static void reportRequestCrash(Context context, String url, String response, String error,
      StackTraceElement[] errorStackTraces) {
    Bundle bundle = new Bundle();
    bundle.putString("url", truncate(url));
    bundle.putString("response", truncate(response));
    bundle.putString("error", truncate(error));
    if (errorStackTraces != null && errorStackTraces.length != 0) {
      bundle.putString("error_stack_trace", errorStackTraces[0].toString());
    }
    AnalyticsHelper.logEvent(context, "request_manager_crash", bundle);
  }


  /**
   * Needs at least two calls: the first stores the current time as the first-open date and
   * returns, and a later call 24 hours or more after that logs the event once and sets the
   * reported flag. With a first call at 09:00, a call at 08:59 the next day logs nothing and one
   * at 09:00 logs. This key is separate from the first-open timestamp that
   * AnalyticsHelper.getOpenDayIndex reads.
   */
  public static void report24hRetention(final Context context) {
    //has reported 24h, retention
    if (CacheManager.getBoolean(
        BaseCacheConstants.SP_KEY_HOME_DID_REPORT_24H_RETENTION, false)) {
      return;
    }

    //first install
    long firstInstallTs = CacheManager
        .getLong(BaseCacheConstants.SP_KEY_HOME_FIRST_OPEN_DATE, 0L);
    if (firstInstallTs == 0L) {
      CacheManager.put(
          BaseCacheConstants.SP_KEY_HOME_FIRST_OPEN_DATE, System.currentTimeMillis());
      return;
    }

    //has one day
    long deltaTime = System.currentTimeMillis() - firstInstallTs;
    // 86,400,000 ms; the int product fits before it is widened to long.
    long oneDay = 60 * 60 * 24 * 1000;
    if (deltaTime >= oneDay) {
      AnalyticsHelper.logEvent(context, EVENT_RETENTION_24H, new Bundle());
      CacheManager.put(
          BaseCacheConstants.SP_KEY_HOME_DID_REPORT_24H_RETENTION, Boolean.TRUE);
    }
  }

  /**
   * The persisted success flag stops every later call once one request has succeeded, while a
   * failure stores false so that the next call can try again. The listener is called only on
   * success.
   */
  public static void requestInstallInfo(@NonNull Context context,
      InstallParamsRequest installParamsRequest,
      InstallListener installCallback) {

    if (isInstallRequesting) {
      return;
    }

    if (CacheManager.getBoolean(
        BaseCacheConstants.SP_KEY_HOME_REPORT_INSTALL_INFO_SUCCESSFUL, false)) {
      return;
    }

    isInstallRequesting = true;

    if (context == null || installParamsRequest == null) {
      return;
    }

    long startTime = System.currentTimeMillis();
    RequestManager.getInstance()
        .post(
            ApiConstants.INSTALL_CALL_URL,
            installParamsRequest,
            CnlInfo.class,
            task -> {
              int resultCode = task.TreeJumpedRectangular();
              // Result codes 0, 7 and 8 all take the success path.
              if (resultCode == 0 || resultCode == 7 || resultCode == 8) {
                CacheManager.put(
                    BaseCacheConstants.SP_KEY_HOME_REPORT_INSTALL_INFO_SUCCESSFUL, Boolean.TRUE);

                InstallInfoBean installInfoBean = InstallTracker
                    .loadCachedInstallInfo();
                if (installInfoBean != null) {
                  // The value from task.PribeZo() is cast to CnlInfo, and its cnl replaces the
                  // cached one only when the cached cnl is non-empty; an empty cached cnl stays as
                  // it is.
                  if (!TextUtils.isEmpty(installInfoBean.getCnl())) {
                    installInfoBean.setCnl(((CnlInfo) task.PribeZo()).getCnl());
                    InstallTracker.setCachedInstallInfo(installInfoBean);
                  }
                }
                if (installCallback != null) {
                  installCallback.onDone();
                }
              } else {
                CacheManager.put(
                    BaseCacheConstants.SP_KEY_HOME_REPORT_INSTALL_INFO_SUCCESSFUL, Boolean.FALSE);

              }
              isInstallRequesting = false;
            });
  }

  /**
   * Each reportInstallAction method logs nothing unless
   * VersionTracker.isFirstLaunch() returns true. They differ only in the action
   * number and the platform.
   */
  public static void reportInstallActionOneAll(@NonNull Context context) {
    if (!VersionTracker.isFirstLaunch()) {
      return;
    }

    Bundle bundle = new Bundle();
    bundle.putInt("action", 1);
    bundle.putString("platform", "all");
    AnalyticsHelper.logEvent(context, EVENT_INSTALL_REQUEST_URL, bundle);
  }

  public static void reportInstallActionTwoAll(@NonNull Context context) {
    if (!VersionTracker.isFirstLaunch()) {
      return;
    }

    Bundle bundle = new Bundle();
    bundle.putInt("action", 2);
    bundle.putString("platform", "all");
    AnalyticsHelper.logEvent(context, EVENT_INSTALL_REQUEST_URL, bundle);
  }

  public static void reportInstallActionOneAdjust(@NonNull Context context) {
    if (!VersionTracker.isFirstLaunch()) {
      return;
    }

    Bundle bundle = new Bundle();
    bundle.putInt("action", 1);
    bundle.putString("platform", "adjust");
    AnalyticsHelper.logEvent(context, EVENT_INSTALL_REQUEST_URL, bundle);
  }

  public static void reportInstallActionTwoAdjust(@NonNull Context context) {
    if (!VersionTracker.isFirstLaunch()) {
      return;
    }

    Bundle bundle = new Bundle();
    bundle.putInt("action", 2);
    bundle.putString("platform", "adjust");
    AnalyticsHelper.logEvent(context, EVENT_INSTALL_REQUEST_URL, bundle);
  }

  /**
   * The only report with action 3, and it exists for the adjust platform alone.
   */
  public static void reportInstallActionThreeAdjust(@NonNull Context context) {
    if (!VersionTracker.isFirstLaunch()) {
      return;
    }

    Bundle bundle = new Bundle();
    bundle.putInt("action", 3);
    bundle.putString("platform", "adjust");
    AnalyticsHelper.logEvent(context, EVENT_INSTALL_REQUEST_URL, bundle);
  }

  /**
   * dayIndex comes from the caller, for example a value computed by
   * AnalyticsHelper.getOpenDayIndex. The cnl key is added only when InstallTracker has cached
   * install info.
   */
  public static void reportAppOpen(@NonNull Context context, int dayIndex) {
    LogUtil.debug(TAG, "open");
    Bundle bundle = new Bundle();
    bundle.putInt(OpenParams.DAY_INDEX, dayIndex);
    InstallInfoBean installInfoBean = InstallTracker
        .loadCachedInstallInfo();
    if (installInfoBean != null) {
      bundle.putString(OpenParams.USER_CNL, installInfoBean.getCnl());
    }
    AnalyticsHelper.logEvent(context, EVENT_APP_OPEN, bundle);
  }

  /**
   * Bundle keys for the app-open event.
   */
  public static class OpenParams {

    public static final String DAY_INDEX = "ud_open_day_index";
    public static final String USER_CNL = "ud_open_user_cnl";
  }

  /**
   * Sets the has-reported flag before logging, and reads installInfoBean without a null check, so
   * callers must pass a non-null bean. Each string is shortened to this file's limit, while the
   * first-install flag goes in as a boolean.
   */
  public static void reportPlayStoreInstall(@NonNull Context context,
      InstallInfoBean installInfoBean) {
    CacheManager.put(
        BaseCacheConstants.SP_KEY_HOME_HAS_REPORT_INSTALL_INFO, Boolean.TRUE);
    Bundle bundle = new Bundle();
    bundle.putString(InstallParams.UTM_SOURCE,
        truncate(installInfoBean.getUtmSource()));
    bundle.putString(InstallParams.CNL,
        truncate(installInfoBean.getCnl()));
    bundle.putString(InstallParams.UTM_MEDIUM,
        truncate(installInfoBean.getUtmMedium()));
    bundle.putString(InstallParams.UTM_CAMPAIGN,
        truncate(installInfoBean.getUtmCampaign()));
    bundle.putString(InstallParams.UTM_CONTENT,
        truncate(installInfoBean.getUtmContent()));
    bundle.putString(InstallParams.UTM_INFO_SOURCE,
        truncate(installInfoBean.getInfoSource()));
    bundle.putBoolean(InstallParams.UTM_IS_FIRST_INSTALL,
        installInfoBean.isFirstInstall());
    bundle.putString(InstallParams.UTM_CREATIVE_ID,
        truncate(installInfoBean.getUtmCreativeId()));
    bundle.putString(InstallParams.UTM_COUNTRY,
        truncate(installInfoBean.getUtmCountry()));
    AnalyticsHelper.logEvent(context, EVENT_PLAY_STORE_INSTALL, bundle);
  }

  /**
   * Bundle keys for the Play Store install event, whose event name equals
   * AnalyticsHelper.EVENT_PLAY_STORE_INSTALL.
   */
  public static class InstallParams {

    public static final String UTM_SOURCE = "ud_utm_source";
    public static final String CNL = "ud_cnl";
    public static final String UTM_MEDIUM = "ud_utm_medium";
    public static final String UTM_CAMPAIGN = "ud_utm_campaign";
    public static final String UTM_CONTENT = "ud_utm_content";
    public static final String UTM_INFO_SOURCE = "ud_utm_info_source";
    public static final String UTM_IS_FIRST_INSTALL = "ud_utm_is_first_install";
    public static final String UTM_CREATIVE_ID = "ud_utm_creative_id";
    public static final String UTM_COUNTRY = "ud_utm_country";
  }

  public static void reportRequestResponse(Context context, String url, String response) {
    Bundle bundle = new Bundle();
    bundle.putString("url", truncate(url));
    bundle.putString("response", truncate(response));
    AnalyticsHelper.logEvent(context, "request_manager_crash", bundle);
  }

  /**
   * Null and empty values come back unchanged; a value over 100 characters keeps its first 98, so
   * a 150-character URL is sent as 98 characters.
   */
  private static String truncate(String value) {
    // max length 100
    if (TextUtils.isEmpty(value)) {
      return value;
    }
    if (value.length() > 100) {
      return value.substring(0, 98);
    }
    return value;
  }
}
