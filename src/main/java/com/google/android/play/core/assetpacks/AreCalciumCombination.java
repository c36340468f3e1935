/*
 * Supplies a Context on demand by asking the wrapped SonsAllergyAscended for one each time a() is
 * called. The static helper holds that logic so it can be used without an instance.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;

/**
 * A {@link com.google.android.play.core.internal.SoundMarkupImmediately} for {@link Context}.
 */
public final class AreCalciumCombination
        implements com.google.android.play.core.internal.SoundMarkupImmediately<Context> {
    private final SonsAllergyAscended contextSource;

    public AreCalciumCombination(SonsAllergyAscended contextSource) {
        this.contextSource = contextSource;
    }
    @Override
    public final Context a() {
        return BloodCountryCervical(contextSource);
    }

    public static Context BloodCountryCervical(SonsAllergyAscended contextSource) {
        Context context = contextSource.TreeJumpedRectangular();
        // Every Context returned here first goes through NowLegacyContained.
        com.google.android.play.core.internal.MealArraysParticipants.NowLegacyContained(context);
        return context;
    }
}
