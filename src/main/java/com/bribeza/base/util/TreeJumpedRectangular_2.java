package com.bribeza.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts screens.
 */
public class TreeJumpedRectangular_2 {

    public static void StopTestingIterations(Activity activity, Class<? extends Activity> screen) {
        BloodCountryCervical(activity, new Intent(activity, screen));
    }

    public static void BloodCountryCervical(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    /**
     * From a context that is no activity, the screen starts in a task of its own.
     */
    public static void PribeZo(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
