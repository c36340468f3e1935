/*
 * Public entry point: it gets an object from SwipeInputsSelected for the given context and asks
 * that object for a BloodCountryCervical_2.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Factory for {@link BloodCountryCervical_2}.
 */
public class PribeZo_2 {

  @NonNull
  public static BloodCountryCervical_2 TreeJumpedRectangular(@NonNull Context context) {
    return SwipeInputsSelected.TreeJumpedRectangular(context).TreeJumpedRectangular();
  }
}
