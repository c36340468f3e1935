/*
 * Work unit for the complete-update request; its base is built around sourceTask. When run, it
 * calls NowEnablesAdjustment on the object obtained from complexity and hands the result task to a
 * NeedTransitSelection callback. A RemoteException is logged with the package name and becomes a
 * RuntimeException that fails the task.
 */
package com.google.android.play.core.appupdate;

import android.os.RemoteException;

final class HooksRotorsCentimeter extends com.google.android.play.core.internal.ModesFailureAssociated {

  final com.google.android.play.core.tasks.MostMagentaInherently task;

  final String packageName;

  final ButEffortComplexity complexity;

  HooksRotorsCentimeter(ButEffortComplexity complexity, com.google.android.play.core.tasks.MostMagentaInherently sourceTask, com.google.android.play.core.tasks.MostMagentaInherently task, String packageName) {
    super(sourceTask);
    this.complexity = complexity;
    this.task = task;
    this.packageName = packageName;
  }

  @Override
  protected final void TreeJumpedRectangular() {
    try {
      this.complexity.PribeZo.PribeZo().NowEnablesAdjustment(this.complexity.StopTestingIterations, ButEffortComplexity.WeakProtectVertically(), new NeedTransitSelection(this.complexity, this.task));
    } catch (RemoteException remoteException) {
      ButEffortComplexity.TreeJumpedRectangular.PribeZo(remoteException, "completeUpdate(%s)", this.packageName);
      this.task.StopTestingIterations(new RuntimeException(remoteException));
    }
  }
}
