package com.google.android.play.core.review.ModesFailureAssociated;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Represents the result types of a review state. */
@Retention(RetentionPolicy.SOURCE)
public @interface ReviewState {
  /** Default result code. */
  int STATE_DEFAULT = 0;

  /** Unset state. */
  int STATE_UNSET = -1;
}
