/*
 * Task body that makes a remote call on the owner's service handle, passing the owner's PribeZo
 * field and a FlushWritingSeventeen callback bound to the owner and the completer; failures are
 * logged under getSessionStates.
 */
package com.google.android.play.core.splitinstall;

import android.os.RemoteException;

final class ButEffortComplexity extends com.google.android.play.core.internal.ModesFailureAssociated {
  final EndsNumbersRational owner;
  final com.google.android.play.core.tasks.MostMagentaInherently completer;

  ButEffortComplexity(EndsNumbersRational owner, com.google.android.play.core.tasks.MostMagentaInherently task,
      com.google.android.play.core.tasks.MostMagentaInherently completer) {
    super(task);
    this.owner = owner;
    this.completer = completer;
  }

  @Override
  protected final void TreeJumpedRectangular() {
    try {
      owner.StopTestingIterations.PribeZo().StarObserveCropping(this.owner.PribeZo,
          new FlushWritingSeventeen(this.owner, completer));
    } catch (RemoteException e) {
      EndsNumbersRational.TreeJumpedRectangular.PribeZo(e, "getSessionStates");
      completer.StopTestingIterations(new RuntimeException(e));
    }
  }
}
