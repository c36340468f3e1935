package com.google.android.play.core.splitinstall;

import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the registered {@link RedTaggedSatisfied} instance. */
public final class BandsSharpenInteractions {
  private static final AtomicReference<RedTaggedSatisfied> instance =
      new AtomicReference<>(null);

  /** Sets the {@link RedTaggedSatisfied} instance unless one is already set. */
  public static void BloodCountryCervical(RedTaggedSatisfied redTaggedSatisfied) {
    // Only the first non-null registration wins; later calls are ignored rather than replacing it,
    // and setting null has no effect.
    instance.compareAndSet(null, redTaggedSatisfied);
  }

  /**
   * Returns null until a non-null instance has been registered.
   */
  @Nullable
  static RedTaggedSatisfied TreeJumpedRectangular() {
    return instance.get();
  }
}
