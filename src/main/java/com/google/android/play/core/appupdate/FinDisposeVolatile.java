/*
 * Callback for the install-info request. After the base class handles the reply, it reads a status
 * code from the bundle. A nonzero code fails the task with an InstallException carrying that code.
 * A zero code completes the task with a value that ButEffortComplexity builds from the bundle and
 * the package name.
 */
package com.google.android.play.core.appupdate;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.install.InstallException;

final class FinDisposeVolatile extends MostMagentaInherently<TreeJumpedRectangular_2> {

  private final String packageName;

  final ButEffortComplexity complexity;

  FinDisposeVolatile(ButEffortComplexity complexity, com.google.android.play.core.tasks.MostMagentaInherently<TreeJumpedRectangular_2> task,
      String packageName) {
    super(complexity, new com.google.android.play.core.internal.GamutPanningComposer("OnRequestInstallCallback"), task);
    this.complexity = complexity;
    this.packageName = packageName;
  }

  @Override
  public final void NodeSensorTransformed(Bundle bundle) throws RemoteException {
    // Base handling runs first, before the task is settled.
    super.NodeSensorTransformed(bundle);
    if (ButEffortComplexity.access$4600(bundle) != 0) {
      JoinFlemishExtrinsic.StopTestingIterations(
          new InstallException(ButEffortComplexity.access$4600(bundle)));
    } else {
      JoinFlemishExtrinsic.NodeSensorTransformed(
          ButEffortComplexity.access$6200(complexity, bundle, packageName));
    }
  }
}
