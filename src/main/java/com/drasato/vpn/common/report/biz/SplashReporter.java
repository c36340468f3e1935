/*
 * Logs the fixed event name ud_host_splash_show with an empty Bundle through
 * FirebaseUserProperties.logEvent, so the event carries no parameters.
 */
package com.drasato.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class SplashReporter {
  public static void reportSplashShow(@NonNull Context context) {
    com.drasato.vpn.common.NowLegacyContained.FirebaseUserProperties.logEvent(context, "ud_host_splash_show", new Bundle());
  }
}
