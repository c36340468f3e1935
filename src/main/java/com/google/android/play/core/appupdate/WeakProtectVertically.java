/*
 * Acts as a provider whose a() result depends on the id set by its constructor; each constructor
 * is told apart by an unused array parameter. Id 0 returns the module from its provider after
 * passing it to MealArraysParticipants.NowLegacyContained. Ids 1 and 2 wrap the context from a
 * NowLegacyContained provider in NodeSensorTransformed_2 or PinchBinaryApplicable, and id 3 or any
 * other id builds a TakenStreamsMegabits.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.internal.MealArraysParticipants;
import com.google.android.play.core.internal.SoundMarkupImmediately;
import com.google.android.play.core.splitinstall.TakenStreamsMegabits;

public final class WeakProtectVertically implements com.google.android.play.core.internal.SoundMarkupImmediately {
    public WeakProtectVertically(SoundMarkupImmediately<AnonRebuildCurrently> moduleProvider) {
        id = 0;
        this.provider = moduleProvider;
    }
    public WeakProtectVertically(SoundMarkupImmediately<Context> contextSupplier, byte[] b) {
        id = 1;
        this.provider = contextSupplier;
    }

    public static WeakProtectVertically TreeJumpedRectangular(SoundMarkupImmediately<Context> contextProvider) {
        // The null is cast to short[] to pick the id-3 constructor; an uncast null would be
        // ambiguous among the three array overloads.
        return new WeakProtectVertically(contextProvider, (short[]) null);
    }


    public WeakProtectVertically(SoundMarkupImmediately<Context> contextSupplier, char[] c) {
        id = 2;
        this.provider = contextSupplier;
    }

    public WeakProtectVertically(SoundMarkupImmediately<Context> contextModule, short[] s) {
        this.id = 3;
        this.provider = contextModule;
    }

        @Override
        public final Object a() {
        switch (this.id) {
            case 0:
            AnonRebuildCurrently module = (AnonRebuildCurrently) this.provider.a();
                MealArraysParticipants.NowLegacyContained(module);
                return module;

            case 1:
                // Ids 1 and 2 cast the provider to NowLegacyContained, so a provider of another
                // class fails here with ClassCastException and not at construction.
                return new NodeSensorTransformed_2(((NowLegacyContained) this.provider).a());

            case 2:
                return new PinchBinaryApplicable(((NowLegacyContained) this.provider).a());
            case 3:
            default:
                return new TakenStreamsMegabits(((Context) this.provider.a()));
            }
    }

    private final int id;
    private final SoundMarkupImmediately provider;
}
