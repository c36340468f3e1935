/*
 * Task body that makes a remote call on the owner's service handle with the owner's PribeZo field,
 * the session id, a value from EndsNumbersRational and a PinchBinaryApplicable callback bound to
 * the owner and the completer.
 */
package com.google.android.play.core.splitinstall;

import android.os.RemoteException;

final class BytesMotionEvaluation extends com.google.android.play.core.internal.ModesFailureAssociated {
  final EndsNumbersRational owner;
  final int sessionId;
  final com.google.android.play.core.tasks.MostMagentaInherently completer;

  BytesMotionEvaluation(EndsNumbersRational owner, com.google.android.play.core.tasks.MostMagentaInherently task, int sessionId,
      com.google.android.play.core.tasks.MostMagentaInherently completer) {
    super(task);
    this.owner = owner;
    this.sessionId = sessionId;
    this.completer = completer;
  }

  @Override
  protected final void TreeJumpedRectangular() {
    try {
      owner.StopTestingIterations.PribeZo().LinkVectorDaughter(this.owner.PribeZo, sessionId, EndsNumbersRational.access$4600(),
          new PinchBinaryApplicable(this.owner, completer));
    } catch (RemoteException e) {
      EndsNumbersRational.TreeJumpedRectangular.PribeZo(e, "cancelInstall(%d)", sessionId);
      completer.StopTestingIterations(new RuntimeException(e));
    }
  }
}
