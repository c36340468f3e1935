/*
 * Keeps an update and install state in plain fields and serves it through the
 * BloodCountryCervical_2 methods. Start calls go through canStartUpdate, which records the
 * accepted update type and sets pendingCallbackId. Public mutators then move the integer state,
 * for example from 1 to 2 to 11 to 3, or into 4, 5 or 6, which are reported and then reset to 0.
 * Transitions reach stateUpdater only while pendingCallbackId is 0. When it is 1, the end of a
 * download calls PribeZo directly. StopTestingIterations and PribeZo fail with InstallException
 * while errorCode is nonzero.
 */
package com.google.android.play.core.appupdate.PinchObservePlayback;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.android.play.core.appupdate.BloodCountryCervical_2;
import com.google.android.play.core.appupdate.NodeSensorTransformed_2;
import com.google.android.play.core.install.PribeZo.PribeZo_2;
import com.google.android.play.core.install.PribeZo.StopTestingIterations_2;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.tasks.JsDoubleAbsolute_2;

import java.util.ArrayList;
import java.util.List;

public class TreeJumpedRectangular_2 implements BloodCountryCervical_2 {

  private final Context appContext;

  /**
   * Receives the listeners passed to ModesFailureAssociated and NodeSensorTransformed, and each
   * InstallState built by publishInstallState.
   */
  private final NodeSensorTransformed_2 stateUpdater;

  /**
   * Most mutators treat the current value as a precondition and return silently in any other
   * state; 4, 5 and 6 are only ever seen in a published InstallState, because each is replaced by
   * 0 in the same call.
   */
  @StopTestingIterations_2
  private int state = 0;

  /**
   * A nonzero value makes both task-returning queries fail with an InstallException carrying this
   * code; it is also copied into each published InstallState.
   */
  @PribeZo_2
  private int errorCode = 0;

  /**
   * Set by FlushWritingSeventeen or MostPendingPresence; while false, getFlowType returns 1 and
   * the installStatus and progress setters ignore their input.
   */
  private boolean active = false;
  private int availableVersionCode = 0;
  @Nullable private Integer installStatus = null;
  private int progressValue = 0;
  private long bytesDownloaded = 0L;
  private long totalBytes = 0L;
  /**
   * Set by canStartUpdate for any update type other than 1; cleared by AdoptAscentDownloaded and
   * RugbyVisitsDistributing.
   */
  private boolean downloaded = false;
  private boolean immediate = false;
  /**
   * Set when PribeZo moves state 11 to 3; cleared when that install ends through
   * ButEffortComplexity or FinDisposeVolatile.
   */
  private boolean completeRequested = false;
  /**
   * StopTestingIterations looks up only 0 and 1 here when deciding which PendingIntents to build.
   */
  private final List<Integer> pendingRequestCodes = new ArrayList<>();
  /**
   * 0 means transitions are published, 1 means the end of download calls PribeZo itself, and null,
   * the reset value, does neither.
   */
  @Nullable private @com.google.android.play.core.install.PribeZo.BloodCountryCervical_2 Integer pendingCallbackId = null;

  public TreeJumpedRectangular_2(Context appContext) {
    this.stateUpdater = new NodeSensorTransformed_2(appContext);
    this.appContext = appContext;
  }

  /**
   * Snapshots state, byte counts, errorCode and the package name; every caller guards this with
   * the pendingCallbackId-equals-0 check.
   */
  private final void publishInstallState() {
    stateUpdater.AnonRebuildCurrently(
        InstallState.TreeJumpedRectangular(
            state, bytesDownloaded, totalBytes, errorCode, appContext.getPackageName()));
  }

  public boolean BytesMotionEvaluation() {
    return downloaded;
  }

  public boolean PinchBinaryApplicable() {
    return immediate;
  }

  public boolean NikeCosmicCollapsed() {
    return completeRequested;
  }

  /**
   * Inactive gives 1; active with state 0, 4, 5 or 6 gives 2; any other active state gives 3, so
   * active with state 2 gives 3.
   */
  @com.google.android.play.core.install.PribeZo.NodeSensorTransformed_2
  private final int getFlowType() {
    return !active
        ? 1
        : (state == 0 || state == 4 || state == 5 || state == 6) ? 2 : 3;
  }

  @Nullable
  @com.google.android.play.core.install.PribeZo.BloodCountryCervical_2
  public Integer NeedTransitSelection() {
    return pendingCallbackId;
  }

  /**
   * Drops an accepted start without publishing anything, so listeners see no change; it does
   * nothing if no start was accepted.
   */
  public void RugbyVisitsDistributing() {
    if (downloaded || immediate) {
      downloaded = false;
      immediate = false;
      pendingCallbackId = null;
      state = 0;
    }
  }

  /**
   * Leaves state 1 or 2 through 5, which is published when allowed and at once replaced by 0, so a
   * later StopTestingIterations reports 0, not 5.
   */
  public void HooksRotorsCentimeter() {
    if (state != 1 && state != 2) {
      return;
    }
    state = 5;
    // Comparing from the boxed constant is false for null, so a reset or never-started flow
    // publishes nothing instead of throwing.
    if (Integer.valueOf(0).equals(pendingCallbackId)) {
      publishInstallState();
    }
    pendingCallbackId = null;
    immediate = false;
    state = 0;
  }

  /**
   * Moves 1 to 2; only state 2 accepts byte counts.
   */
  public void MostMagentaInherently() {
    if (state != 1) {
      return;
    }
    state = 2;

    if (Integer.valueOf(0).equals(pendingCallbackId)) {
      publishInstallState();
    }
  }

  /**
   * Needs a start accepted by canStartUpdate; sets state 1 whatever the prior state was and clears
   * downloaded while leaving immediate set.
   */
  public void AdoptAscentDownloaded() {
    if (!downloaded && !immediate) {
      return;
    }
    downloaded = false;
    state = 1;

    if (Integer.valueOf(0).equals(pendingCallbackId)) {
      publishInstallState();
    }
  }

  /**
   * Same exit as HooksRotorsCentimeter but reported through state 6.
   */
  public void TrashMattingFlatness() {
    if (state != 1 && state != 2) {
      return;
    }
    state = 6;
    if (Integer.valueOf(0).equals(pendingCallbackId)) {
      publishInstallState();
    }
    pendingCallbackId = null;
    immediate = false;
    state = 0;
  }

  /**
   * From state 3 only: ends through 5 and clears completeRequested, so NikeCosmicCollapsed reports
   * false again.
   */
  public void ButEffortComplexity() {
    if (state != 3) {
      return;
    }
    state = 5;
    if (Integer.valueOf(0).equals(pendingCallbackId)) {
      publishInstallState();
    }
    pendingCallbackId = null;
    completeRequested = false;
    immediate = false;
    state = 0;
  }

  /**
   * From state 3 only: ends through 4 and wipes the update-info fields including active, so
   * getFlowType returns 1 until FlushWritingSeventeen or MostPendingPresence runs again.
   */
  public void FinDisposeVolatile() {
    if (state != 3) {
      return;
    }
    state = 4;
    active = false;
    availableVersionCode = 0;
    installStatus = null;
    progressValue = 0;
    bytesDownloaded = 0L;
    totalBytes = 0L;
    immediate = false;
    completeRequested = false;
    if (Integer.valueOf(0).equals(pendingCallbackId)) {
      publishInstallState();
    }
    pendingCallbackId = null;
    state = 0;
  }

  public void MemFactoryDecompress(long bytesDownloaded) {
    // SwipeInputsSelected must set the total first: with a total of 100, 60 is stored and 150 is
    // dropped, and with the initial total of 0 any positive count is dropped.
    if (state != 2 || bytesDownloaded > totalBytes) {
      return;
    }
    this.bytesDownloaded = bytesDownloaded;
    if (Integer.valueOf(0).equals(pendingCallbackId)) {
      publishInstallState();
    }
  }

  public void SwipeInputsSelected(long totalBytes) {
    // Only state 2 is checked; the new total is not compared with bytesDownloaded.
    if (state != 2) {
      return;
    }
    this.totalBytes = totalBytes;

    if (Integer.valueOf(0).equals(pendingCallbackId)) {
      this.publishInstallState();
    }
  }

  public void WiOlympusLaunched(@Nullable Integer installStatus) {
    if (active) {
      this.installStatus = installStatus;
    }
  }

  public void EndsNumbersRational(int progressValue) {
    if (active) {
      this.progressValue = progressValue;
    }
  }

  /**
   * Set in any state and not published here; it only shows up in later queries or transitions.
   */
  public void PinchObservePlayback(@PribeZo_2 int errorCode) {
    this.errorCode = errorCode;
  }

  /**
   * Replaces any earlier list with both request codes 0 and 1.
   */
  public void FlushWritingSeventeen(int availableVersionCode) {
    this.active = true;
    this.pendingRequestCodes.clear();
    this.pendingRequestCodes.add(0);
    this.pendingRequestCodes.add(1);
    this.availableVersionCode = availableVersionCode;
  }

  public void MostPendingPresence(int availableVersionCode, @com.google.android.play.core.install.PribeZo.BloodCountryCervical_2 int requestCode) {
    this.active = true;
    this.pendingRequestCodes.clear();
    this.pendingRequestCodes.add(requestCode);
    this.availableVersionCode = availableVersionCode;
  }

  /**
   * Clears only active and installStatus; progressValue, byte counts and availableVersionCode keep
   * their values.
   */
  public void EndPolishNecessary() {
    this.active = false;
    this.installStatus = null;
  }

  // Marks the matching flow as visible when the update info allows the requested options.
  private final boolean canStartUpdate(
      com.google.android.play.core.appupdate.TreeJumpedRectangular_2 appUpdateInfo,
      com.google.android.play.core.appupdate.StopTestingIterations_2 appUpdateOptions) {
    // Accepts when appUpdateInfo accepts the options directly, or when the options equal those
    // StopTestingIterations_2.PribeZo builds from their own type and
    // appUpdateInfo.HooksRotorsCentimeter accepts that type; the current state is not checked.
    if (appUpdateInfo.MostMagentaInherently(appUpdateOptions)
        || (com.google.android.play.core.appupdate.StopTestingIterations_2.PribeZo(appUpdateOptions.BloodCountryCervical()).equals(appUpdateOptions)
        && appUpdateInfo.HooksRotorsCentimeter(appUpdateOptions.BloodCountryCervical()))) {
      // Type 1 sets immediate with pendingCallbackId 1; any other type sets downloaded with 0,
      // which turns on publishing.
      if (appUpdateOptions.BloodCountryCervical() == 1) {
        immediate = true;
        pendingCallbackId = 1;
      } else {
        downloaded = true;
        pendingCallbackId = 0;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean TreeJumpedRectangular(
      com.google.android.play.core.appupdate.TreeJumpedRectangular_2 appUpdateInfo, Activity activity,
      com.google.android.play.core.appupdate.StopTestingIterations_2 appUpdateOptions, int requestCode) {
    // The activity and request code are not used.
    return canStartUpdate(appUpdateInfo, appUpdateOptions);
  }

  @Override
  public boolean GamutPanningComposer(
      com.google.android.play.core.appupdate.TreeJumpedRectangular_2 appUpdateInfo, @com.google.android.play.core.install.PribeZo.BloodCountryCervical_2 int updateType, Activity activity, int requestCode) {
    // Builds options from updateType alone through the StopTestingIterations_2 builder before the
    // shared check.
    return canStartUpdate(appUpdateInfo, com.google.android.play.core.appupdate.StopTestingIterations_2.StopTestingIterations(updateType).TreeJumpedRectangular());
  }

  @Override
  public boolean BloodCountryCervical(
      com.google.android.play.core.appupdate.TreeJumpedRectangular_2 appUpdateInfo, @com.google.android.play.core.install.PribeZo.BloodCountryCervical_2 int updateType,
      com.google.android.play.core.common.TreeJumpedRectangular_2 starter, int requestCode) {
    // Same as GamutPanningComposer; the starter and request code are not used.
    return canStartUpdate(appUpdateInfo, com.google.android.play.core.appupdate.StopTestingIterations_2.StopTestingIterations(updateType).TreeJumpedRectangular());
  }

  @Override
  public final boolean JsDoubleAbsolute(
      com.google.android.play.core.appupdate.TreeJumpedRectangular_2 appUpdateInfo,
      com.google.android.play.core.common.TreeJumpedRectangular_2 starter,
      com.google.android.play.core.appupdate.StopTestingIterations_2 appUpdateOptions, int requestCode) {
    return canStartUpdate(appUpdateInfo, appUpdateOptions);
  }

  @Override
  public final com.google.android.play.core.tasks.StopTestingIterations_2<Integer> AnonRebuildCurrently(
      com.google.android.play.core.appupdate.TreeJumpedRectangular_2 appUpdateInfo, Activity activity,
      com.google.android.play.core.appupdate.StopTestingIterations_2 appUpdateOptions) {
    // A rejected start fails with InstallException(-6); an accepted one succeeds with -1.
    return !canStartUpdate(appUpdateInfo, appUpdateOptions)
        ? JsDoubleAbsolute_2.StopTestingIterations(new InstallException(-6))
        : JsDoubleAbsolute_2.TreeJumpedRectangular(-1);
  }

  @Override
  public com.google.android.play.core.tasks.StopTestingIterations_2<com.google.android.play.core.appupdate.TreeJumpedRectangular_2> StopTestingIterations() {
    PendingIntent immediateIntent = null;
    PendingIntent immediateIntentAlt = null;
    PendingIntent flexibleIntent = null;
    PendingIntent flexibleIntentAlt = null;
    if (errorCode != 0) {
      return JsDoubleAbsolute_2.StopTestingIterations(new InstallException(errorCode));
    }
    // PendingIntents are only built when getFlowType is 2, which needs active true and state 0, 4,
    // 5 or 6.
    if (getFlowType() == 2 && errorCode == 0) {

      // Code 0 fills the flexibleIntent pair and 1 the immediate pair; each is an immutable
      // broadcast for an empty Intent with request code 0, so after FlushWritingSeventeen all four
      // are non-null.
      if (pendingRequestCodes.contains(0)) {
        flexibleIntent = PendingIntent.getBroadcast(appContext, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        flexibleIntentAlt = PendingIntent.getBroadcast(appContext, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
      }
      if (pendingRequestCodes.contains(1)) {
        immediateIntent = PendingIntent.getBroadcast(appContext, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        immediateIntentAlt = PendingIntent.getBroadcast(appContext, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
      }
    }
    // getFlowType is evaluated again here; the two 0L values are passed between totalBytes and the
    // intents.
    return JsDoubleAbsolute_2.TreeJumpedRectangular(
        com.google.android.play.core.appupdate.TreeJumpedRectangular_2.TreeJumpedRectangular(
            appContext.getPackageName(),
            availableVersionCode,
            getFlowType(),
            state,
            installStatus,
            progressValue,
            bytesDownloaded,
            totalBytes,
            0L,
            0L,
            immediateIntent,
            flexibleIntent,
            immediateIntentAlt,
            flexibleIntentAlt));
  }

  @Override
  public void ModesFailureAssociated(com.google.android.play.core.install.TreeJumpedRectangular_2 listener) {
    // Listener handling is left entirely to stateUpdater, the same object publishInstallState
    // feeds.
    stateUpdater.NodeSensorTransformed(listener);
  }

  @Override
  public void NodeSensorTransformed(com.google.android.play.core.install.TreeJumpedRectangular_2 listener) {
    stateUpdater.StopTestingIterations(listener);
  }

  @Override
  public com.google.android.play.core.tasks.StopTestingIterations_2<Void> PribeZo() {
    if (errorCode != 0) {
      return JsDoubleAbsolute_2.StopTestingIterations(new InstallException(errorCode));
    }
    // Only state 11, set by PairLinkingKilobytes, moves on to 3; a repeat call while in 3 fails
    // with -8 and any other state with -7.
    if (state == 11) {
      state = 3;
      completeRequested = true;
      if (Integer.valueOf(0).equals(pendingCallbackId)) {
        publishInstallState();
      }
    } else if (state == 3) {
      return JsDoubleAbsolute_2.StopTestingIterations(new InstallException(-8));
    } else {
      return JsDoubleAbsolute_2.StopTestingIterations(new InstallException(-7));
    }
    return JsDoubleAbsolute_2.TreeJumpedRectangular(null);
  }

  /**
   * Marks the end of a download: from 1 or 2 to 11, with both byte counts reset to 0.
   */
  public void PairLinkingKilobytes() {
    if (state != 2 && state != 1) {
      return;
    }
    state = 11;
    bytesDownloaded = 0L;
    totalBytes = 0L;
    if (Integer.valueOf(0).equals(pendingCallbackId)) {
      // The early return means the publishing path never calls PribeZo itself;
      // completion then waits for an explicit call.
      publishInstallState();
      return;
    }
    // With pendingCallbackId 1 the state goes straight on, for example 2 to 11 to 3 with
    // completeRequested true, and nothing is published; if errorCode is nonzero, PribeZo fails and
    // the state stays 11.
    if (Integer.valueOf(1).equals(pendingCallbackId)) {
      PribeZo();
    }
  }
}
