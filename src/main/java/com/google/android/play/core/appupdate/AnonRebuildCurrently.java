/*
 * Implements BloodCountryCervical_2 by splitting the work between two collaborators. Listener
 * registration and removal go to a NodeSensorTransformed_2, and the two task-returning requests go
 * to a ButEffortComplexity with this app's package name. The three boolean start overloads all
 * funnel into JsDoubleAbsolute, which checks the info against the options and, if they are
 * allowed, launches the info's IntentSender through a starter. AnonRebuildCurrently takes a
 * different route: it starts PlayCoreDialogWrapperActivity with the pending item and returns a
 * task instead of a boolean.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.install.InstallException;

final class AnonRebuildCurrently implements BloodCountryCervical_2 {

  private final ButEffortComplexity complexity;

  private final NodeSensorTransformed_2 transformed;

  private final Context context;

  /**
   * Bound to the main looper, so anything posted through it runs on the main thread; it is handed
   * on together with the result task in AnonRebuildCurrently.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());

  AnonRebuildCurrently(ButEffortComplexity complexity, NodeSensorTransformed_2 transformed, Context context) {
    this.complexity = complexity;
    this.transformed = transformed;
    this.context = context;
  }

  /**
   * Both listener methods are synchronized on this instance, so adding and removing listeners
   * never interleave here; each only forwards to transformed.
   */
  @Override
  public final synchronized void NodeSensorTransformed(com.google.android.play.core.install.TreeJumpedRectangular_2 listener) {
    transformed.StopTestingIterations(listener);
  }

  @Override
  public final synchronized void ModesFailureAssociated(com.google.android.play.core.install.TreeJumpedRectangular_2 listener) {
    transformed.NodeSensorTransformed(listener);
  }

  @Override
  public final com.google.android.play.core.tasks.StopTestingIterations_2<TreeJumpedRectangular_2> StopTestingIterations() {
    // Both requests pass the stored context's package name to complexity, so callers never supply
    // a package themselves.
    return complexity.TreeJumpedRectangular(context.getPackageName());
  }

  @Override
  public final com.google.android.play.core.tasks.StopTestingIterations_2<Void> PribeZo() {
    return complexity.BloodCountryCervical(context.getPackageName());
  }

  @Override
  public final boolean TreeJumpedRectangular(TreeJumpedRectangular_2 appUpdateInfo,
      Activity activity, StopTestingIterations_2 options, int requestCode)
      throws IntentSender.SendIntentException {
    // Wraps the activity in a JsDoubleAbsolute_2, so the launch goes through
    // Activity.startIntentSenderForResult and the outcome comes back to that activity under
    // requestCode.
    return JsDoubleAbsolute(
        appUpdateInfo, new JsDoubleAbsolute_2(activity), options, requestCode);
  }

  @Override
  public final boolean GamutPanningComposer(TreeJumpedRectangular_2 appUpdateInfo,
      @com.google.android.play.core.install.PribeZo.BloodCountryCervical_2 int appUpdateType, Activity activity, int requestCode)
      throws IntentSender.SendIntentException {
    // The bare appUpdateType is turned into an options object by StopTestingIterations_2.PribeZo,
    // then the shared path is taken.
    return JsDoubleAbsolute(
        appUpdateInfo,
        new JsDoubleAbsolute_2(activity),
        StopTestingIterations_2.PribeZo(appUpdateType),
        requestCode);
  }

  @Override
  public final boolean BloodCountryCervical(TreeJumpedRectangular_2 appUpdateInfo,
      @com.google.android.play.core.install.PribeZo.BloodCountryCervical_2 int appUpdateType, com.google.android.play.core.common.TreeJumpedRectangular_2 appUpdateStarter,
      int requestCode) throws IntentSender.SendIntentException {
    return JsDoubleAbsolute(
        appUpdateInfo,
        appUpdateStarter,
        StopTestingIterations_2.PribeZo(appUpdateType),
        requestCode);
  }

  @Override
  public final boolean JsDoubleAbsolute(TreeJumpedRectangular_2 appUpdateInfo,
      com.google.android.play.core.common.TreeJumpedRectangular_2 appUpdateStarter, StopTestingIterations_2 options, int requestCode)
      throws IntentSender.SendIntentException {
    // If the info does not allow these options, nothing is launched and the caller gets false; a
    // SendIntentException thrown during the launch propagates instead.
    if (!appUpdateInfo.MostMagentaInherently(options)) {
      return false;
    }
    // Only the IntentSender and request code carry data; the fill-in intent and options bundle are
    // null and all flag arguments are zero.
    appUpdateStarter.TreeJumpedRectangular(
        appUpdateInfo.NowLegacyContained(options).getIntentSender(),
        requestCode,
        /* fillInIntent= */ null,
        /* flagsMask= */ 0,
        /* flagsValues= */ 0,
        /* extraFlags= */ 0,
        /* options= */ null);
    return true;
  }

  @Override
  public final com.google.android.play.core.tasks.StopTestingIterations_2<Integer> AnonRebuildCurrently(TreeJumpedRectangular_2 appUpdateInfo,
      Activity activity, StopTestingIterations_2 options) {
    // Runs with the context before the check, so it happens even when the request is refused.
    PlayCoreDialogWrapperActivity.TreeJumpedRectangular(context);
    if (!appUpdateInfo.MostMagentaInherently(options)) {
      // A refusal here is reported as a failed task carrying InstallException(-6), not as a
      // boolean.
      return com.google.android.play.core.tasks.JsDoubleAbsolute_2.StopTestingIterations(
          new InstallException(-6));
    }
    Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
    intent.putExtra("confirmation_intent", appUpdateInfo.NowLegacyContained(options));
    com.google.android.play.core.tasks.MostMagentaInherently<Integer> resultTask = new com.google.android.play.core.tasks.MostMagentaInherently<>();
    // The result task is stored under this extra together with the main-looper handler; the caller
    // receives resultTask.PribeZo().
    intent.putExtra("result_receiver", new b(handler, resultTask));
    activity.startActivity(intent);
    return resultTask.PribeZo();
  }
}
