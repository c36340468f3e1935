/*
 * Logs each welcome-screen step as ud_welcome_funnel, with the step string stored under
 * WelcomeKeys.USER_ACTION.
 */
package com.drasato.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.drasato.vpn.common.NowLegacyContained.FirebaseUserProperties;
import com.drasato.vpn.common.NowLegacyContained.StopTestingIterations.FirebaseEventNames;

public class WelcomeReportUtils {

    /**
     * action is logged as given and is not checked against WelcomeActions, so any string,
     * including null, is passed through.
     */
    public static void reportWelcomeAction(@NonNull Context context, String action) {
        Bundle params = new Bundle();
        params.putString(WelcomeKeys.USER_ACTION, action);
        FirebaseUserProperties.logEvent(context, "ud_welcome_funnel",
                params);
    }

    public static class WelcomeKeys extends FirebaseEventNames.UdEvents {

        public static final String USER_ACTION = "ud_welcome_user_action";
    }

    /**
     * String values a caller can pass as reportWelcomeAction's action argument.
     */
    public static class WelcomeActions {

        public static final String SHOW = "show";

        public static final String ACCEPT = "accept";

        public static final String PAGE_CHANGE = "page_change";

        public static final String PRIVACY = "privacy";
    }

}
