/*
 * Builder for MostPendingPresence. BloodCountryCervical stores the holder, and
 * TreeJumpedRectangular passes that holder to MealArraysParticipants before wiring a
 * MostPendingPresence around it, so the setter must be called first.
 */
package com.google.android.play.core.appupdate;

import com.google.android.play.core.internal.MealArraysParticipants;

public final class FlushWritingSeventeen {
  private ModesFailureAssociated holder;

  private FlushWritingSeventeen() {
  }

  FlushWritingSeventeen(byte[] unused) {
  }

  public final void BloodCountryCervical(ModesFailureAssociated holder) {
    this.holder = holder;
  }

  public final MostPendingPresence TreeJumpedRectangular() {
    MealArraysParticipants.ModesFailureAssociated(holder, ModesFailureAssociated.class);
    return new MostPendingPresence(holder);
  }
}
