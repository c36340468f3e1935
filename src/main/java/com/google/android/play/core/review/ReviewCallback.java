/*
 * Base for review-service callbacks: each NodeSensorTransformed call first calls
 * BloodCountryCervical on the client's review service, then logs "onGetLaunchReviewFlowInfo".
 * Reading the bundle and settling the task are left to subclasses such as ReviewRequestCallback.
 */
package com.google.android.play.core.review;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.internal.GamutPanningComposer;
import com.google.android.play.core.internal.NodeSensorTransformed_2;
import com.google.android.play.core.tasks.MostMagentaInherently;

class ReviewCallback<T> extends NodeSensorTransformed_2 {
  final ReviewClient reviewClient;
  final GamutPanningComposer callbackLogger;
  final MostMagentaInherently<T> task;

  ReviewCallback(
      ReviewClient reviewClient,
      GamutPanningComposer callbackLogger,
      MostMagentaInherently<T> task) {
    this.reviewClient = reviewClient;
    this.callbackLogger = callbackLogger;
    this.task = task;
  }

  @Override
  public void NodeSensorTransformed(Bundle bundle) throws RemoteException {
    // Runs before the log line, so a subclass calling super sees both steps finished before it
    // reads the bundle.
    reviewClient.reviewService.BloodCountryCervical();
    callbackLogger.StopTestingIterations("onGetLaunchReviewFlowInfo");
  }
}
