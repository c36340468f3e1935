package com.google.android.play.core.appupdate;

import android.content.Context;

/** Factory for the shared {@link MostPendingPresence} instance. */
public final class SwipeInputsSelected {
  private static MostPendingPresence instance;

  static synchronized MostPendingPresence TreeJumpedRectangular(Context context) {
    // The instance is created once and then reused for every later context; synchronized keeps two
    // threads from building it at the same time.
    if (instance == null) {
        final FlushWritingSeventeen componentBuilder = new FlushWritingSeventeen(null);

      // Only the context produced by FinDisposeVolatile.PribeZo is kept, not the
      // context passed in.
      ModesFailureAssociated contextSupplier = new ModesFailureAssociated(com.google.android.play.core.splitcompat.FinDisposeVolatile.PribeZo(context));
      componentBuilder.BloodCountryCervical(contextSupplier);
      FlushWritingSeventeen builder = componentBuilder;
      instance = builder.TreeJumpedRectangular();
    }
    return instance;
  }
}
