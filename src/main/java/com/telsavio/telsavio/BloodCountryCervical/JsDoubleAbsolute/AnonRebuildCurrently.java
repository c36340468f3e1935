/*
 * Computes which calendar day of use it is, counting the day of the first-open timestamp stored in
 * CacheManager under the PribeZo key as day 1. Also sends analytics events to Firebase, but only
 * while a static switch is on.
 */
package com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Calendar;

public class AnonRebuildCurrently {

    public static final String TreeJumpedRectangular = "base_params_cnl";
    public static final long StopTestingIterations = 86400000L;
    public static String PribeZo = "sp_key_home_first_open_date";

    /**
     * Logging switch checked by StopTestingIterations. It defaults to false, so no event reaches
     * Firebase until some caller sets it.
     */
    public static boolean BloodCountryCervical;

    public static int BloodCountryCervical() {
        long homeTime = com.bribeza.base.BloodCountryCervical.CacheManager.getLong(PribeZo, -1L);
        // With no stored timestamp (the default of -1), the result is day 1.
        if (homeTime == -1L) {
            return 1;
        }
        long currentTime = System.currentTimeMillis();

        // Takes the milliseconds since the midnight after the first-open day, divides by
        // 86,400,000 (24 hours) and truncates toward zero. Example: first open Monday 15:00 and
        // now Wednesday 10:00 gives 34 hours / 24 = 1, then 1 is added below to make 2, then 1
        // more because the days differ, giving 3. On the same day the difference is negative and
        // under one day, so it truncates to 0 and the result is 1.
        int days = (int) ((currentTime - startOfNextDay(homeTime)) / StopTestingIterations);

        int INTERVAL_DAY = 1;
        days += INTERVAL_DAY;

        if (com.telsavio.telsavio.DidPassiveAcceptable.DateUtils.isSameDay(homeTime, currentTime)) {
            return days;
        } else {
            int days2 = days + INTERVAL_DAY;
            return days2;
        }
    }

    // Midnight at the start of the day after the given timestamp
    private static long startOfNextDay(long timestamp) {
        final Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);

        cal.add(Calendar.DATE, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        return cal.getTimeInMillis();
    }

    public static void StopTestingIterations(Context context, String eventName, Bundle params) {
        // A null context is dropped silently rather than passed to Firebase.
        if (!BloodCountryCervical || context == null) {
            return;
        }
        FirebaseAnalytics.getInstance(context.getApplicationContext()).logEvent(eventName, params);
    }

}
