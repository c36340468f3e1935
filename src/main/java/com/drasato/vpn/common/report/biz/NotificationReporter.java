/*
 * Logs notification taps and dismissals as one "ud_notification_click" event, told apart by action
 * 0 or 1, together with the static textIndex.
 */
package com.drasato.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class NotificationReporter {
    /**
     * Public and static so the code showing a notification can set it. It stays -1 until set and
     * keeps its last value for every later report.
     */
    public static int textIndex = -1;

    public static void onNotificationTap(@NonNull Context context) {
        reportNotification(context, NotificationAction.ACTION_TAP);
    }

    public static void onNotificationDismiss(@NonNull Context context) {
        reportNotification(context, NotificationAction.ACTION_DISMISS);
    }

    private static void reportNotification(@NonNull Context context, int action) {
        Bundle bundle = new Bundle();
        bundle.putInt(NotificationEventKeys.KEY_ACTION, action);
        bundle.putInt(NotificationEventKeys.KEY_TXT_INDEX, textIndex);
        com.drasato.vpn.common.NowLegacyContained.FirebaseUserProperties.logEvent(context, "ud_notification_click", bundle);
    }

    public static class NotificationAction {
        public static final int ACTION_TAP = 0;
        public static final int ACTION_DISMISS = 1;
    }

    public static class NotificationEventKeys extends com.drasato.vpn.common.NowLegacyContained.StopTestingIterations.FirebaseEventNames.UdEvents {
        public static final String KEY_ACTION = "ud_notification_action";
        public static final String KEY_TXT_INDEX = "ud_notification_txt_index";
    }
}
