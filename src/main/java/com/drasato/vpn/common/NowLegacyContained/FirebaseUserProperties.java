/*
 * Helpers for Firebase Analytics: logging a named event, computing how many calendar days have
 * passed since a first timestamp stored in CacheManager, and setting user properties for the user
 * id, device data and install attribution. Each Firebase call fetches the shared FirebaseAnalytics
 * instance for the given Context, so the methods are independent and can be called in any order.
 * Property setters whose input is missing (no logged-in user, null install bean) skip their
 * writes.
 */
package com.drasato.vpn.common.NowLegacyContained;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telsavio.telsavio.DidPassiveAcceptable.DateUtils;
import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.auth.bean.User;
import com.bribeza.base.installl.bean.InstallInfoBean;
import com.telsavio.telsavio.DidPassiveAcceptable.DeviceInfoUtils;

import java.util.Calendar;

public class FirebaseUserProperties {

    /**
     * Thin pass-through; the Bundle may be null for an event without parameters.
     */
    public static void logEvent(Context context, String eventName, Bundle param) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent(eventName, param);
    }

    /**
     * 获取从记录的首次时间到当前的天数
     *
     * @return 天数，没有记录时返回1
     */
    public static int getUserDays(){
        int days = 0;
        // -1 is the default for a missing key and marks that no first time was stored.
        long fts = CacheManager.getLong(
                com.drasato.vpn.common.JsDoubleAbsolute.BloodCountryCervical_2.NodeSensorTransformed, -1L);
        if (fts == -1) {
            return 1;
        }
        long now = System.currentTimeMillis();
        // Whole days from midnight after the first day up to now, plus one, with integer division
        // truncating toward zero. Example: first at day D 15:00, now D+2 10:00; midnight of D+1 is
        // 34 hours before now, giving 1 + 1 = 2. Same-day example: first at D 08:00, now D 15:00;
        // the difference is −9 hours, which truncates to 0, giving 1.
        days += ((now - startOfNextDay(fts)) / (24*60*60*1000)) + 1;
        // Same day returns 1 as computed; on a later day the first partial day is added, so the
        // D+2 example returns 3.
        if (DateUtils.isSameDay(fts, now)) {
            return days;
        } else {
            return days + 1;
        }
    }

    /**
     * Mutates and returns the same Calendar; Calendar is lenient by default, so day 365 of a
     * non-leap year rolls over to January 1 of the next year.
     */
    private static Calendar addOneDay(Calendar cl) {
        cl.set(Calendar.DAY_OF_YEAR, cl.get(Calendar.DAY_OF_YEAR) + 1);
        return cl;
    }

    private static long startOfNextDay(long currentDayTs) {
        Calendar cl = Calendar.getInstance();
        cl.setTimeInMillis(currentDayTs);
        cl = addOneDay(cl);
        // Clearing the time fields after advancing yields exactly midnight at the start of the
        // following day.
        cl.set(Calendar.HOUR_OF_DAY,0);
        cl.set(Calendar.MINUTE,0);
        cl.set(Calendar.SECOND,0);
        cl.set(Calendar.MILLISECOND,0);
        return cl.getTimeInMillis();
    }

    public static void setUserId(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // With no logged-in user nothing is set, so the properties keep their earlier values.
        User user = BaseAuthManager.Companion.getCurrentUser();
        if (user != null) {
            // The uid is written both as a user property and as the analytics user id.
            firebaseAnalytics.setUserProperty("uid", user.getUid());
            firebaseAnalytics.setUserId(user.getUid());
        }
    }

    /**
     * Sets device id, mobile country and network codes, language and the app version name and code
     * as user properties; the version code is converted to a string because user properties take
     * strings.
     */
    public static void setDeviceInfo(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.setUserProperty("did", DeviceInfoUtils.getDeviceId(context));
        firebaseAnalytics.setUserProperty("mcc", DeviceInfoUtils.getMcc(context));
        firebaseAnalytics.setUserProperty("mnc", DeviceInfoUtils.getMnc(context));
        firebaseAnalytics.setUserProperty("lang", DeviceInfoUtils.getCountryAndLanguage(context));
        firebaseAnalytics.setUserProperty("cv",
                com.drasato.vpn.AppBuildInfo.VERSION_NAME);
        firebaseAnalytics.setUserProperty("cv_code",
                String.valueOf(com.drasato.vpn.AppBuildInfo.VERSION_CODE));
    }

    public static void setInstallInfo(Context context, InstallInfoBean infoBean) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // A null bean leaves every attribution property unchanged.
        if(infoBean != null){
            firebaseAnalytics.setUserProperty("pcnl", infoBean.getPCnl());
            firebaseAnalytics.setUserProperty("cnl", infoBean.getCnl());
            firebaseAnalytics.setUserProperty("utm_source", infoBean.getUtmSource());
            firebaseAnalytics.setUserProperty("utm_campaign", infoBean.getUtmCampaign());
            firebaseAnalytics.setUserProperty("utm_content", infoBean.getUtmContent());
            firebaseAnalytics.setUserProperty("utm_medium", infoBean.getUtmMedium());
            firebaseAnalytics.setUserProperty("utm_creative_id", infoBean.getUtmCreativeId());
            firebaseAnalytics.setUserProperty("utm_country", infoBean.getUtmCountry());
        }
    }

    public static final String BASE_PARAMS_CNL = "base_params_cnl";
}
