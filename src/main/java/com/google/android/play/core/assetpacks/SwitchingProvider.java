/*
 * Acts as three factories chosen by constructor overload: kind 0 builds a HairVisitsInternet, kind
 * 1 a RedTaggedSatisfied and kind 2 a MoodScenesConcurrent, with a new object on every a() call.
 * The four provider fields are raw and shared by all kinds, so what each one holds depends on the
 * constructor used. The casts in a() only succeed when they match the providers that constructor
 * stored. Some providers are queried with a() at build time, while others are passed whole to
 * AliveWindowsConditioned.BloodCountryCervical.
 */
package com.google.android.play.core.assetpacks;

import java.util.concurrent.Executor;

public final class SwitchingProvider implements com.google.android.play.core.internal.SoundMarkupImmediately {
    // Selects which object a() creates; set by the chosen constructor.
    private final int kind;
    private final com.google.android.play.core.internal.SoundMarkupImmediately firstProvider;
    private final com.google.android.play.core.internal.SoundMarkupImmediately assetPackManagerProvider;
    private final com.google.android.play.core.internal.SoundMarkupImmediately secondProvider;
    private final com.google.android.play.core.internal.SoundMarkupImmediately executorProvider;

    public SwitchingProvider(
            com.google.android.play.core.internal.SoundMarkupImmediately<EndPolishNecessary> firstProvider,
            com.google.android.play.core.internal.SoundMarkupImmediately<AssetPackManagerService> assetPackManagerProvider,
            com.google.android.play.core.internal.SoundMarkupImmediately<JoinFlemishExtrinsic> secondProvider,
            com.google.android.play.core.internal.SoundMarkupImmediately<Executor> executorProvider) {
        this.kind = 0;
        this.firstProvider = firstProvider;
        this.assetPackManagerProvider = assetPackManagerProvider;
        this.secondProvider = secondProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Told apart from the first overload by the unused byte[]; here executorProvider holds a
     * JoinFlemishExtrinsic provider, not an Executor one.
     */
    public SwitchingProvider(
            com.google.android.play.core.internal.SoundMarkupImmediately<EndPolishNecessary> firstProvider,
            com.google.android.play.core.internal.SoundMarkupImmediately<AssetPackManagerService> assetPackManagerProvider,
            com.google.android.play.core.internal.SoundMarkupImmediately<SwipeInputsSelected> secondProvider,
            com.google.android.play.core.internal.SoundMarkupImmediately<JoinFlemishExtrinsic> executorProvider, byte[] unused) {
        this.kind = 1;
        this.firstProvider = firstProvider;
        this.assetPackManagerProvider = assetPackManagerProvider;
        this.secondProvider = secondProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * The char[] overload assigns fields out of name order: secondProvider gets the
     * HairVisitsInternet provider, assetPackManagerProvider the EndPolishNecessary one,
     * firstProvider the DualWrittenRecently one and executorProvider the PribeZo_2 one.
     */
    public SwitchingProvider(
            com.google.android.play.core.internal.SoundMarkupImmediately<HairVisitsInternet> secondProvider,
            com.google.android.play.core.internal.SoundMarkupImmediately<EndPolishNecessary> assetPackManagerProvider,
            com.google.android.play.core.internal.SoundMarkupImmediately<DualWrittenRecently> firstProvider,
            com.google.android.play.core.internal.SoundMarkupImmediately<com.google.android.play.core.common.PribeZo_2> executorProvider, char[] unused) {
        this.kind = 2;
        this.secondProvider = secondProvider;
        this.assetPackManagerProvider = assetPackManagerProvider;
        this.firstProvider = firstProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                return newHairVisitsInternet();
            case 1:
                EndPolishNecessary null1 = (EndPolishNecessary) firstProvider.a();
                // Kind 1 wraps both assetPackManagerProvider and secondProvider, and calls a()
                // only on firstProvider and executorProvider.
                com.google.android.play.core.internal.MenVideosExemplar first = com.google.android.play.core.internal.AliveWindowsConditioned.BloodCountryCervical(assetPackManagerProvider);
                com.google.android.play.core.internal.MenVideosExemplar second = com.google.android.play.core.internal.AliveWindowsConditioned.BloodCountryCervical(secondProvider);
                JoinFlemishExtrinsic executor = (JoinFlemishExtrinsic) executorProvider.a();
                return new RedTaggedSatisfied(
                        null1, first, second, executor);
            // Handles kind 2, where all four providers are called directly and none is wrapped.
            default:
                HairVisitsInternet mainWorkRunner = (HairVisitsInternet) secondProvider.a();
                EndPolishNecessary nullPackStateManager = (EndPolishNecessary) assetPackManagerProvider.a();
                DualWrittenRecently extendChunkInBackgroundTask = (DualWrittenRecently) firstProvider.a();
                com.google.android.play.core.common.PribeZo_2 backgroundWorkRunner = (com.google.android.play.core.common.PribeZo_2) executorProvider.a();
                return new MoodScenesConcurrent(mainWorkRunner, nullPackStateManager, extendChunkInBackgroundTask, backgroundWorkRunner);
        }
    }

    /**
     * For kind 0, firstProvider and secondProvider are queried, while assetPackManagerProvider and
     * the Executor-typed executorProvider are wrapped by
     * AliveWindowsConditioned.BloodCountryCervical. The JoinFlemishExtrinsic value goes third in
     * the HairVisitsInternet arguments.
     */
    private final HairVisitsInternet newHairVisitsInternet() {
        EndPolishNecessary null_ = (EndPolishNecessary) firstProvider.a();
        com.google.android.play.core.internal.MenVideosExemplar lazy1 = com.google.android.play.core.internal.AliveWindowsConditioned.BloodCountryCervical(assetPackManagerProvider);
        JoinFlemishExtrinsic executor = (JoinFlemishExtrinsic) secondProvider.a();
        com.google.android.play.core.internal.MenVideosExemplar lazy2 = com.google.android.play.core.internal.AliveWindowsConditioned.BloodCountryCervical(executorProvider);
        return new HairVisitsInternet(null_, lazy1, executor, lazy2);
    }
}
