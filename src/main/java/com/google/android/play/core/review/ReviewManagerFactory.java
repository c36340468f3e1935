package com.google.android.play.core.review;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.splitcompat.FinDisposeVolatile;

/** Factory for creating individual instances of the Play Core in-app review API. */
public class ReviewManagerFactory {

  private ReviewManagerFactory() {}

  /** Creates and returns a {@link ReviewManager} */
  @NonNull
  public static ReviewManager create(@NonNull Context context) {
    // Runs before the application context is taken, so it sees the caller's context.
    PlayCoreDialogWrapperActivity.TreeJumpedRectangular(context);
    // The client keeps only this derived context, not the caller's.
    Context applicationContext = FinDisposeVolatile.PribeZo(context);
    return new ReviewManagerImpl(new ReviewClient(applicationContext));
  }
}
