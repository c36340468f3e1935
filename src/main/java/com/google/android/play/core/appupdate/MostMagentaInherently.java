/*
 * Keeps the task that a reply will settle in JoinFlemishExtrinsic, along with the
 * ButEffortComplexity and an internal GamutPanningComposer. Both reply methods perform the same
 * shared step: they call BloodCountryCervical on complexity's PribeZo field and pass a tag naming
 * the reply to the composer. Neither touches the task, so subclasses such as FinDisposeVolatile
 * call super and then settle it themselves.
 */
package com.google.android.play.core.appupdate;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.internal.AxesTremorHectometers;

/** Base callback for replies from the Play Store update service. */
class MostMagentaInherently<T> extends AxesTremorHectometers {
    final com.google.android.play.core.internal.GamutPanningComposer composer;

  final com.google.android.play.core.tasks.MostMagentaInherently<T> JoinFlemishExtrinsic;

  final com.google.android.play.core.appupdate.ButEffortComplexity complexity;

  MostMagentaInherently(com.google.android.play.core.appupdate.ButEffortComplexity complexity, com.google.android.play.core.internal.GamutPanningComposer composer,
      com.google.android.play.core.tasks.MostMagentaInherently<T> task) {
    this.complexity = complexity;
    this.composer = composer;
    this.JoinFlemishExtrinsic = task;
  }

  @Override
    public void NodeSensorTransformed(Bundle bundle) throws RemoteException {
    this.complexity.PribeZo.BloodCountryCervical();
    this.composer.StopTestingIterations("onRequestInfo");
  }

  @Override
    public void TreeJumpedRectangular(Bundle bundle) throws RemoteException {
    this.complexity.PribeZo.BloodCountryCervical();
    this.composer.StopTestingIterations("onCompleteUpdate");
  }
}
