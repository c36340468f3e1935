/*
 * Wraps a single Context, which is passed to MostPendingPresence through its builder, and returns
 * it unchanged.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

final class ModesFailureAssociated {
  private final Context context;

  ModesFailureAssociated(Context context) {
    this.context = context;
  }

  final Context TreeJumpedRectangular() {
    return context;
  }
}
