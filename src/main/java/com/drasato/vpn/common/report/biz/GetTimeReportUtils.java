/*
 * Logs each step of the get-time flow as the single event ud_get_time, told apart by a scene
 * string and an action number from 1 to 3. The reminder and container events carry only scene and
 * action. The free and video steps also add a source, home or guide, taken from the static
 * isGuideSource flag at the moment each report is made. No other state is kept, so the methods can
 * be called in any order.
 */
package com.drasato.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import com.drasato.vpn.common.NowLegacyContained.FirebaseUserProperties;
import com.drasato.vpn.common.NowLegacyContained.StopTestingIterations.FirebaseEventNames;

public class GetTimeReportUtils {

    /**
     * Defaults to false, so free and video events report the source home until a caller sets this
     * to true; the value then applies to every later report until it is changed.
     */
    public static boolean isGuideSource = false;

    public static final String SOURCE_HOME = "home";

    public static final String SOURCE_GUIDE = "guide";

    /**
     * Action numbers for the steps of one scene; the reminder and container scenes only ever send
     * ACTION_ONE.
     */
    private static final int ACTION_ONE = 1;
    private static final int ACTION_TWO = 2;
    private static final int ACTION_THREE = 3;

    public static void reportClickRemind(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(GetTimeKeys.SCENES, "click_remind");
        bundle.putInt(GetTimeKeys.ACTION, ACTION_ONE);
        FirebaseUserProperties.logEvent(context,
                "ud_get_time", bundle);
    }

    public static void reportShowRemind(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(GetTimeKeys.SCENES, "show_remind");
        bundle.putInt(GetTimeKeys.ACTION, ACTION_ONE);
        FirebaseUserProperties.logEvent(context,
                "ud_get_time", bundle);
    }

    public static void reportShowContainer(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(GetTimeKeys.SCENES, "show_container");
        bundle.putInt(GetTimeKeys.ACTION, ACTION_ONE);
        FirebaseUserProperties.logEvent(context,
                "ud_get_time", bundle);
    }

    /**
     * For example, with isGuideSource true this logs scene get_free, action 1 and source guide;
     * the Two and Three variants differ only in the action number.
     */
    public static void reportGetFreeOne(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(GetTimeKeys.SCENES, "get_free");
        bundle.putInt(GetTimeKeys.ACTION, ACTION_ONE);
        bundle.putString(GetTimeKeys.SOURCE, isGuideSource ? SOURCE_GUIDE : SOURCE_HOME);
        FirebaseUserProperties.logEvent(context,
                "ud_get_time", bundle);
    }

    public static void reportGetFreeTwo(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(GetTimeKeys.SCENES, "get_free");
        bundle.putInt(GetTimeKeys.ACTION, ACTION_TWO);
        bundle.putString(GetTimeKeys.SOURCE, isGuideSource ? SOURCE_GUIDE : SOURCE_HOME);
        FirebaseUserProperties.logEvent(context,
                "ud_get_time", bundle);
    }

    public static void reportGetFreeThree(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(GetTimeKeys.SCENES, "get_free");
        bundle.putInt(GetTimeKeys.ACTION, ACTION_THREE);
        bundle.putString(GetTimeKeys.SOURCE, isGuideSource ? SOURCE_GUIDE : SOURCE_HOME);
        FirebaseUserProperties.logEvent(context,
                "ud_get_time", bundle);
    }

    /**
     * Same three-step pattern as get_free, under the scene get_video.
     */
    public static void reportGetVideoOne(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(GetTimeKeys.SCENES, "get_video");
        bundle.putInt(GetTimeKeys.ACTION, ACTION_ONE);
        bundle.putString(GetTimeKeys.SOURCE, isGuideSource ? SOURCE_GUIDE : SOURCE_HOME);
        FirebaseUserProperties.logEvent(context,
                "ud_get_time", bundle);
    }

    public static void reportGetVideoTwo(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(GetTimeKeys.SCENES, "get_video");
        bundle.putInt(GetTimeKeys.ACTION, ACTION_TWO);
        bundle.putString(GetTimeKeys.SOURCE, isGuideSource ? SOURCE_GUIDE : SOURCE_HOME);
        FirebaseUserProperties.logEvent(context,
                "ud_get_time", bundle);
    }

    public static void reportGetVideoThree(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(GetTimeKeys.SCENES, "get_video");
        bundle.putInt(GetTimeKeys.ACTION, ACTION_THREE);
        bundle.putString(GetTimeKeys.SOURCE, isGuideSource ? SOURCE_GUIDE : SOURCE_HOME);
        FirebaseUserProperties.logEvent(context,
                "ud_get_time", bundle);
    }


    /**
     * The key names are package-private, so only code in this package can put values under them.
     */
    public static class GetTimeKeys extends FirebaseEventNames.UdEvents {

        static final String SCENES = "get_time_scenes";

        static final String SOURCE = "get_time_source";

        static final String ACTION = "get_action";

    }

}
