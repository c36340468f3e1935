/*
 * Writes user identity, install attribution and device details to Firebase Analytics as user
 * properties, logs named events, and works out which calendar day since the first recorded app
 * open it is now. Each public method gets the FirebaseAnalytics instance for the given context
 * itself. The only state read here is the cached first-open timestamp that getOpenDayIndex takes
 * from CacheManager. Install attribution values pass through truncate before they are stored.
 */
package com.bribeza.base.AnonRebuildCurrently;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.bribeza.base.BloodCountryCervical.BaseCacheConstants;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.auth.bean.User;
import com.bribeza.base.installl.bean.InstallInfoBean;
import com.telsavio.telsavio.DidPassiveAcceptable.DeviceInfoUtils;
import com.telsavio.telsavio.DidPassiveAcceptable.DateUtils;

import java.util.Calendar;

public class AnalyticsHelper {

  public static final String PARAMS_CNL = "base_params_cnl";

  public static final String EVENT_PLAY_STORE_INSTALL = "ud_app_play_store_install";

  /**
   * The uid is set both as a user property and as the analytics user id, and only when a current
   * user exists with a non-empty uid.
   */
  public static void setUserId(Context context) {
    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);

    User user = BaseAuthManager.Companion.getCurrentUser();
    if (user != null && !TextUtils.isEmpty(user.getUid())) {
      firebaseAnalytics.setUserProperty("uid", user.getUid());
      firebaseAnalytics.setUserId(user.getUid());
    }
  }

  /**
   * Moves the given Calendar forward one day in place and returns the same object; Calendar's
   * default lenient mode carries day 366 of a 365-day year into the next year.
   */
  private static Calendar addOneDay(Calendar cl) {
    cl.set(Calendar.DAY_OF_YEAR, cl.get(Calendar.DAY_OF_YEAR) + 1);
    return cl;
  }

  /**
   * Returns midnight at the start of the day after the given timestamp: 15:00 on day D gives 00:00
   * on D+1.
   */
  private static long getStartOfDay(long currentDayTs) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(currentDayTs);
    calendar = addOneDay(calendar);
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    return calendar.getTimeInMillis();
  }

  /**
   * Counts calendar days from the first open, starting at 1, and returns 1 when no first-open
   * timestamp is cached. Take a first open at 15:00 on day D. At 20:00 on D the difference to D+1
   * midnight is -4 h, which integer division truncates to 0, giving 1 on the same-day branch. At
   * 10:00 on D+1 it gives 0 + 1 + 1 = 2, and at 10:00 on D+2 the 34 h difference gives 1 + 1 + 1 =
   * 3.
   */
  public static int getOpenDayIndex() {
    long firstOpenTs = CacheManager
        .getLong(BaseCacheConstants.SP_KEY_HOME_FIRST_OPEN_TS, -1L);
    if (firstOpenTs == -1L) {
      return 1;
    }
    long currentTimestamp = System.currentTimeMillis();

    int indexFromFirstOpen = (int) ((currentTimestamp - getStartOfDay(firstOpenTs))
        / (60 * 60 * 24 * 1000)) + 1;

    if (DateUtils.isSameDay(firstOpenTs, currentTimestamp)) {
      return indexFromFirstOpen;
    } else {
      return indexFromFirstOpen + 1;
    }
  }

  public static void logEvent(Context context, String eventName, Bundle bundle) {
    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    firebaseAnalytics.logEvent(eventName, bundle);
  }

  public static void setInstallProperties(Context context, InstallInfoBean installInfoBean) {
    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);

    if (installInfoBean != null) {
      firebaseAnalytics
          .setUserProperty("pcnl", truncate(installInfoBean.getPCnl()));
      firebaseAnalytics.setUserProperty("cnl", truncate(installInfoBean.getCnl()));
      firebaseAnalytics
          .setUserProperty("utm_source", truncate(installInfoBean.getUtmSource()));
      firebaseAnalytics
          .setUserProperty("utm_campaign", truncate(installInfoBean.getUtmCampaign()));
      firebaseAnalytics
          .setUserProperty("utm_campaign_name", truncate(installInfoBean.getUtmCampaignName()));
      firebaseAnalytics
          .setUserProperty("utm_content", truncate(installInfoBean.getUtmContent()));
      firebaseAnalytics
          .setUserProperty("utm_medium", truncate(installInfoBean.getUtmMedium()));
      firebaseAnalytics
          .setUserProperty("utm_creative_id", truncate(installInfoBean.getUtmCreativeId()));
      firebaseAnalytics
          .setUserProperty("utm_country", truncate(installInfoBean.getUtmCountry()));
    }
  }

  /**
   * Null and empty values come back unchanged; a value over 35 characters keeps its first 34, so a
   * 40-character campaign name is stored as 34 characters.
   */
  private static String truncate(String value) {
    // max length 35
    if (TextUtils.isEmpty(value)) {
      return value;
    }
    if (value.length() > 35) {
      return value.substring(0, 34);
    }
    return value;
  }

  public static void setDeviceProperties(Context context) {
    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);

    firebaseAnalytics.setUserProperty("did", DeviceInfoUtils.getDeviceId(context));
    firebaseAnalytics.setUserProperty("mcc", DeviceInfoUtils.getMcc(context));
    firebaseAnalytics.setUserProperty("mnc", DeviceInfoUtils.getMnc(context));
    firebaseAnalytics.setUserProperty("lang", DeviceInfoUtils.getCountryAndLanguage(context));
    // The version code is turned into a string because user property values are strings.
    firebaseAnalytics
        .setUserProperty("cv", com.blankj.utilcode.util.AppUtils.getAppVersionName());
    firebaseAnalytics.setUserProperty("cv_code",
        String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
  }
}
