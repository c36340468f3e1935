/*
 * Adapter that lets an Activity serve as the intent-sender starter used by the update flow.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.play.core.common.IntentSenderForResultStarter;

/** Default implementation for {@link IntentSenderForResultStarter} (served by play core-common) which launches the request using Activity. */
final class JsDoubleAbsolute_2 implements IntentSenderForResultStarter {
    /**
     * Every launch made through this adapter goes through this one activity.
     */
    final Activity activity;

  JsDoubleAbsolute_2(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void startIntentSenderForResult(
      IntentSender intent,
      int appUpdateRequestCode,
      Intent appUpdataIntent,
      int flagsMask,
      int flagsValues,
      int extraFlags,
      Bundle options)
      throws IntentSender.SendIntentException {
    // All arguments pass through unchanged, so the launched flow's result reaches this activity's
    // onActivityResult under appUpdateRequestCode.
    activity.startIntentSenderForResult(intent, appUpdateRequestCode,
        appUpdataIntent, flagsMask, flagsValues, extraFlags, options);
  }
}
