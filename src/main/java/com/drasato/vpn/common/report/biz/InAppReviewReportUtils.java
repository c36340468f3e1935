/*
 * Logs ud_in_app_review with one int action. The three constants name 0, 1 and 2, but
 * reportInAppReview passes any int through unchecked.
 */
package com.drasato.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.drasato.vpn.common.NowLegacyContained.FirebaseUserProperties;

public class InAppReviewReportUtils {

    public static final int ACTION_ONE = 1;

    public static final int ACTION_TWO = 2;

    public static final int ACTION_ZERO = 0;

    public static void reportInAppReview(@NonNull Context context, int action) {
        Bundle params = new Bundle();
        params.putInt("action", action);
        FirebaseUserProperties.logEvent(context, "ud_in_app_review",
                params);
    }
}
