package com.google.android.play.core.review;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.play.core.tasks.StopTestingIterations_2;

/** A in-app review API manager for requesting in-app reviews. */
public interface ReviewManager {

  /**
   * Requests a {@code ReviewInfo} object that you can use to launch the in-app review flow.
   *
   * @return a {@link StopTestingIterations_2} that resolves to a {@code ReviewInfo} object,
   *     to be passed to {@link ReviewManager#launchReviewFlow(Activity, ReviewInfo)}.
   */
  @NonNull
  StopTestingIterations_2<ReviewInfo> requestReviewFlow();

  /**
   * Launches the in-app review flow.
   *
   * @param activity the current {@link Activity} to display the in-app review flow.
   * @param reviewInfo the {@link ReviewInfo} object to initialize the review flow.
   *
   * @return a {@link StopTestingIterations_2} for the launched review flow.
   */
  @NonNull
  StopTestingIterations_2<Void> launchReviewFlow(
      @NonNull Activity activity, @NonNull ReviewInfo reviewInfo);
}
