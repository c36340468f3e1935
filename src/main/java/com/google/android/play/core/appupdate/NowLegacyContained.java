/*
 * Supplies the application Context: a() gets it from the ModesFailureAssociated module and passes
 * it to MealArraysParticipants.NowLegacyContained before returning it.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.internal.MealArraysParticipants;
import com.google.android.play.core.internal.SoundMarkupImmediately;

public final class NowLegacyContained implements SoundMarkupImmediately<Context> {
    public NowLegacyContained(ModesFailureAssociated applicationContextModule) {
        contextSupplier = applicationContextModule;
    }

    @Override
    public final Context a() {
        Context context = contextSupplier.TreeJumpedRectangular();
        // Runs on every call to a(); nothing is cached here.
        MealArraysParticipants.NowLegacyContained(context);
        return context;
    }

    private final ModesFailureAssociated contextSupplier;
}
