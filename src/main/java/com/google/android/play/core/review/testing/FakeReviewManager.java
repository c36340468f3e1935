/*
 * Stands in for the review API in tests without any service. Each request builds a fresh
 * ReviewInfo around a placeholder PendingIntent and keeps it, and a launch only accepts that kept
 * instance.
 */
package com.google.android.play.core.review.testing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.JsDoubleAbsolute_2;
import com.google.android.play.core.tasks.StopTestingIterations_2;

/** Fake implementation of the in-app review API, for use in tests. */
public class FakeReviewManager implements ReviewManager {

  private final Context context;
  /**
   * Holds the last ReviewInfo handed out; it is null until requestReviewFlow runs and is replaced
   * by every later request.
   */
  private ReviewInfo reviewInfo;

  public FakeReviewManager(Context context) {
    this.context = context;
  }

  @NonNull
  @Override
  public StopTestingIterations_2<ReviewInfo> requestReviewFlow() {
    // Request code 0 and FLAG_IMMUTABLE with an empty Intent; the intent is only a placeholder
    // inside ReviewInfo.
    PendingIntent pendingIntent =
        PendingIntent.getBroadcast(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
    reviewInfo = ReviewInfo.PribeZo(pendingIntent);
    return JsDoubleAbsolute_2.TreeJumpedRectangular(reviewInfo);
  }

  @NonNull
  @Override
  public StopTestingIterations_2<Void> launchReviewFlow(@NonNull Activity activity, @NonNull ReviewInfo reviewInfo) {
    // Uses reference comparison, not equals: after two requests, the first ReviewInfo is rejected
    // even though it was built the same way.
    if (reviewInfo != this.reviewInfo) {
      return JsDoubleAbsolute_2.StopTestingIterations(new InvalidReviewInfoException());
    }
    // An accepted launch resolves with null, the only value a Void task can hold.
    return JsDoubleAbsolute_2.TreeJumpedRectangular(null);
  }
}
