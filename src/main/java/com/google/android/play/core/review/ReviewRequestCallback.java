/*
 * Turns a review-service reply into a ReviewInfo by reading the "confirmation_intent"
 * PendingIntent from the bundle and passing the wrapped result to the task.
 */
package com.google.android.play.core.review;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.internal.GamutPanningComposer;
import com.google.android.play.core.tasks.MostMagentaInherently;

final class ReviewRequestCallback extends ReviewCallback<ReviewInfo> {
  ReviewRequestCallback(ReviewClient reviewClient, MostMagentaInherently<ReviewInfo> task) {
    super(
        reviewClient,
        new GamutPanningComposer("OnRequestInstallCallback"),
        task);
  }

  @Override
  public final void NodeSensorTransformed(Bundle bundle) throws RemoteException {
    // Done first, so the service call and log happen even if reading the bundle then throws.
    super.NodeSensorTransformed(bundle);
    // An absent key gives null, and a value of any other type throws ClassCastException.
    PendingIntent pendingIntent = (PendingIntent) bundle.get("confirmation_intent");
    task.NodeSensorTransformed(ReviewInfo.PribeZo(pendingIntent));
  }
}
