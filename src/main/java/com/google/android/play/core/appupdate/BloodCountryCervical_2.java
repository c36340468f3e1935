/*
 * Declares the app-update operations: adding and removing a listener, two requests that return
 * tasks, and four ways to start an update flow. Three of the start methods return a boolean saying
 * whether a flow was launched and can throw IntentSender.SendIntentException from that launch. The
 * last one returns a task of Integer instead.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import androidx.annotation.NonNull;

public interface BloodCountryCervical_2 {

  void NodeSensorTransformed(@NonNull com.google.android.play.core.install.TreeJumpedRectangular_2 listener);

  void ModesFailureAssociated(@NonNull com.google.android.play.core.install.TreeJumpedRectangular_2 listener);

  @NonNull
  com.google.android.play.core.tasks.StopTestingIterations_2<TreeJumpedRectangular_2> StopTestingIterations();

  @NonNull
  com.google.android.play.core.tasks.StopTestingIterations_2<Void> PribeZo();

  boolean TreeJumpedRectangular(@NonNull TreeJumpedRectangular_2 appUpdateInfo, @NonNull Activity activity, @NonNull StopTestingIterations_2 options, int requestCode)
      throws IntentSender.SendIntentException;

  /**
   * Takes an appUpdateType int in place of an options object; the implementation converts it
   * before delegating.
   */
  boolean GamutPanningComposer(@NonNull TreeJumpedRectangular_2 appUpdateInfo,
      @com.google.android.play.core.install.PribeZo.BloodCountryCervical_2 int appUpdateType, @NonNull Activity activity, int requestCode)
      throws IntentSender.SendIntentException;

  boolean BloodCountryCervical(@NonNull TreeJumpedRectangular_2 appUpdateInfo,
      @com.google.android.play.core.install.PribeZo.BloodCountryCervical_2 int appUpdateType, @NonNull com.google.android.play.core.common.TreeJumpedRectangular_2 appUpdateStarter,
      int requestCode) throws IntentSender.SendIntentException;

  /**
   * The implementation's other boolean start methods delegate here; it takes the starter
   * explicitly, so a caller can supply any starter rather than an Activity.
   */
  boolean JsDoubleAbsolute(@NonNull TreeJumpedRectangular_2 appUpdateInfo,
      @NonNull com.google.android.play.core.common.TreeJumpedRectangular_2 appUpdateStarter, @NonNull StopTestingIterations_2 options, int requestCode)
      throws IntentSender.SendIntentException;

  com.google.android.play.core.tasks.StopTestingIterations_2<Integer> AnonRebuildCurrently(@NonNull TreeJumpedRectangular_2 appUpdateInfo,
      @NonNull Activity activity, @NonNull StopTestingIterations_2 options);
}
