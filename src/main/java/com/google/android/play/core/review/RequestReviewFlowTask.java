/*
 * Sends an in-app review request to the client's review service and routes the outcome into a
 * task. A reply arrives through a ReviewRequestCallback, while a RemoteException is logged and
 * handed to the same task.
 */
package com.google.android.play.core.review;

import android.os.RemoteException;

import com.google.android.play.core.common.BloodCountryCervical_2;
import com.google.android.play.core.internal.ModesFailureAssociated;
import com.google.android.play.core.tasks.MostMagentaInherently;

final class RequestReviewFlowTask extends ModesFailureAssociated {
  final ReviewClient client;
  final MostMagentaInherently task;

  RequestReviewFlowTask(
          ReviewClient client,
          MostMagentaInherently superTask,
          MostMagentaInherently task) {
    super(superTask);
    this.client = client;
    this.task = task;
  }

  @Override
  protected final void TreeJumpedRectangular() {
    try {
      // Passes the client's package name, a value built from "review", and a callback holding the
      // same task, so the remote reply reaches that task.
      client.reviewService.PribeZo()
          .SkipsPresentEmbedded(
              client.packageName,
              BloodCountryCervical_2.PribeZo("review"),
              new ReviewRequestCallback(client, task));
    } catch (RemoteException e) {
      ReviewClient.logger.PribeZo(
          e, "error requesting in-app review for %s", client.packageName);
      task.StopTestingIterations(new RuntimeException(e));
    }
  }
}
