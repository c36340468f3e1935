/*
 * Serves as four different factories in one class. The constructor overload, told apart by an
 * unused byte[], char[] or short[] argument, fixes kind. a() then switches on kind to build a
 * PingSyncedLocalized, DualWrittenRecently, VersionCodeCache or RhCelsiusSimultaneous from the
 * single delegate.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;

public final class DelegatingProvider implements com.google.android.play.core.internal.SoundMarkupImmediately {

    // Selects which object a() creates; set by the chosen constructor.
    private final int kind;
    private final com.google.android.play.core.internal.SoundMarkupImmediately delegate;

    public DelegatingProvider(com.google.android.play.core.internal.SoundMarkupImmediately<EndPolishNecessary> delegate) {
        this.kind = 0;
        this.delegate = delegate;
    }

    public DelegatingProvider(com.google.android.play.core.internal.SoundMarkupImmediately<AssetPackManagerService> delegate, byte[] unused) {
        this.kind = 1;
        this.delegate = delegate;
    }

    public DelegatingProvider(com.google.android.play.core.internal.SoundMarkupImmediately<Context> delegate, char[] unused) {
        this.kind = 2;
        this.delegate = delegate;
    }

    public DelegatingProvider(com.google.android.play.core.internal.SoundMarkupImmediately<EndPolishNecessary> delegate, short[] unused) {
        this.kind = 3;
        this.delegate = delegate;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                EndPolishNecessary value = (EndPolishNecessary) delegate.a();
                return new PingSyncedLocalized(value);
            case 1:
                // Unlike the other cases, a() is not called on the delegate here; it is passed
                // whole to AliveWindowsConditioned.BloodCountryCervical.
                com.google.android.play.core.internal.MenVideosExemplar lazy = com.google.android.play.core.internal.AliveWindowsConditioned.BloodCountryCervical(delegate);
                return new DualWrittenRecently(lazy);
            case 2:
                // The delegate is cast to AreCalciumCombination rather than called through the
                // interface, so the char[] constructor needs a provider of that class, or this
                // throws ClassCastException.
                Context context = ((AreCalciumCombination) delegate).a();
                return new VersionCodeCache(context);
            // Reached for kind 3, set only by the short[] constructor.
            default:
                EndPolishNecessary value2 = (EndPolishNecessary) delegate.a();
                return new RhCelsiusSimultaneous(value2);
        }
    }
}
