/*
 * Asks the update service for a package's update info: TreeJumpedRectangular calls
 * GetRowingFiltering on the service from manager.PribeZo.PribeZo() with a FinDisposeVolatile
 * callback that later settles completionSource. A RemoteException is logged and fails
 * completionSource right away instead.
 */
package com.google.android.play.core.appupdate;

import android.os.RemoteException;

/** Requests the update info for a package from the update service. */
final class PairLinkingKilobytes extends com.google.android.play.core.internal.ModesFailureAssociated {

  final ButEffortComplexity manager;
  final String packageName;
  final com.google.android.play.core.tasks.MostMagentaInherently completionSource;

  PairLinkingKilobytes(
      ButEffortComplexity manager,
      com.google.android.play.core.tasks.MostMagentaInherently parentSource,
      String packageName,
      com.google.android.play.core.tasks.MostMagentaInherently completionSource) {
    // The parent source goes to the base class, while completionSource is kept here because both
    // the callback and the failure path settle it.
    super(parentSource);
    this.manager = manager;
    this.packageName = packageName;
    this.completionSource = completionSource;
  }

  @Override
  protected final void TreeJumpedRectangular() {
    try {
      this.manager.PribeZo.PribeZo().GetRowingFiltering(
          this.manager.StopTestingIterations,
          ButEffortComplexity.access$7000(this.manager, packageName),
          new FinDisposeVolatile(this.manager, this.completionSource, packageName));
    } catch (RemoteException e) {
      ButEffortComplexity.TreeJumpedRectangular.PribeZo(e, "requestUpdateInfo(%s)", packageName);
      // Wraps the checked RemoteException so the task fails with an unchecked exception.
      completionSource.StopTestingIterations(new RuntimeException(e));
    }
  }
}
