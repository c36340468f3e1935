/*
 * Handles the update service's reply to a complete-update request: the base class processes the
 * result Bundle first, then the error code read from that Bundle decides whether
 * JoinFlemishExtrinsic fails with an InstallException or succeeds with null.
 */
package com.google.android.play.core.appupdate;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.install.InstallException;

/** Callback for completing an update; fails the task with an InstallException when the result carries an error code. */
final class NeedTransitSelection extends MostMagentaInherently<Void> {

  NeedTransitSelection(
      ButEffortComplexity manager, com.google.android.play.core.tasks.MostMagentaInherently completionSource) {
    super(manager, new com.google.android.play.core.internal.GamutPanningComposer("OnCompleteUpdateCallback"), completionSource);
  }

  @Override
  public final void TreeJumpedRectangular(Bundle resultData) throws RemoteException {
    super.TreeJumpedRectangular(resultData);
    // Zero means success; the code is read a second time to build the exception, so both reads
    // must come from the same Bundle.
    if (ButEffortComplexity.access$4600(resultData) != 0) {
      JoinFlemishExtrinsic.StopTestingIterations(
          new InstallException(ButEffortComplexity.access$4600(resultData)));
    } else {
      JoinFlemishExtrinsic.NodeSensorTransformed(null);
    }
  }
}
