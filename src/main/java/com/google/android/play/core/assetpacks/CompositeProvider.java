/*
 * Assembles a CellsObtainPhonogram from nine injected SoundMarkupImmediately providers. The
 * constructor only stores them, so nothing is requested until a(), and each a() call builds a new
 * CellsObtainPhonogram. Seven providers have a() called on the spot. The AssetPackManagerService
 * and Executor providers are instead passed whole to AliveWindowsConditioned.BloodCountryCervical,
 * and the resulting MenVideosExemplar is handed on. Because the class implements the raw
 * interface, a() returns Object and callers must cast.
 */
package com.google.android.play.core.assetpacks;

import java.util.concurrent.Executor;

public final class CompositeProvider implements com.google.android.play.core.internal.SoundMarkupImmediately {
    private final com.google.android.play.core.internal.SoundMarkupImmediately<EndPolishNecessary> firstProvider;
    /**
     * Never has a() called in this class; only the provider itself is given to
     * AliveWindowsConditioned.BloodCountryCervical.
     */
    private final com.google.android.play.core.internal.SoundMarkupImmediately<AssetPackManagerService> assetPackManagerProvider;
    private final com.google.android.play.core.internal.SoundMarkupImmediately<SwipeInputsSelected> secondProvider;
    private final com.google.android.play.core.internal.SoundMarkupImmediately<com.google.android.play.core.splitinstall.TakenStreamsMegabits> thirdProvider;
    private final com.google.android.play.core.internal.SoundMarkupImmediately<HairVisitsInternet> fourthProvider;
    private final com.google.android.play.core.internal.SoundMarkupImmediately<JoinFlemishExtrinsic> fifthProvider;
    private final com.google.android.play.core.internal.SoundMarkupImmediately<BedUnloadGrandnephew> sixthProvider;
    /**
     * Like assetPackManagerProvider, it is passed whole to
     * AliveWindowsConditioned.BloodCountryCervical rather than queried here.
     */
    private final com.google.android.play.core.internal.SoundMarkupImmediately<Executor> executorProvider;
    /**
     * Supplies the ninth and last constructor argument, read into the local named eighthNull.
     */
    private final com.google.android.play.core.internal.SoundMarkupImmediately<com.google.android.play.core.common.PribeZo_2> seventhProvider;

    public CompositeProvider(
            com.google.android.play.core.internal.SoundMarkupImmediately<EndPolishNecessary> firstProvider,
            com.google.android.play.core.internal.SoundMarkupImmediately<AssetPackManagerService> assetPackManagerProvider,
            com.google.android.play.core.internal.SoundMarkupImmediately<SwipeInputsSelected> secondProvider,
            com.google.android.play.core.internal.SoundMarkupImmediately<com.google.android.play.core.splitinstall.TakenStreamsMegabits> thirdProvider,
            com.google.android.play.core.internal.SoundMarkupImmediately<HairVisitsInternet> fourthProvider,
            com.google.android.play.core.internal.SoundMarkupImmediately<JoinFlemishExtrinsic> fifthProvider,
            com.google.android.play.core.internal.SoundMarkupImmediately<BedUnloadGrandnephew> sixthProvider,
            com.google.android.play.core.internal.SoundMarkupImmediately<Executor> executorProvider,
            com.google.android.play.core.internal.SoundMarkupImmediately<com.google.android.play.core.common.PribeZo_2> seventhProvider) {
        this.firstProvider = firstProvider;
        this.assetPackManagerProvider = assetPackManagerProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.executorProvider = executorProvider;
        this.seventhProvider = seventhProvider;
    }

    @Override
    public final Object a() {
        // The locals follow the CellsObtainPhonogram argument order, not the provider names:
        // secondProvider's value fills the third slot, while the second and eighth slots take the
        // MenVideosExemplar values.
        EndPolishNecessary firstNull = firstProvider.a();
        com.google.android.play.core.internal.MenVideosExemplar second = com.google.android.play.core.internal.AliveWindowsConditioned.BloodCountryCervical(assetPackManagerProvider);
        SwipeInputsSelected secondNull = secondProvider.a();
        com.google.android.play.core.splitinstall.TakenStreamsMegabits thirdNull = thirdProvider.a();
        HairVisitsInternet fourthNull = fourthProvider.a();
        JoinFlemishExtrinsic fifthNull = fifthProvider.a();
        BedUnloadGrandnephew sixthNull = sixthProvider.a();
        com.google.android.play.core.internal.MenVideosExemplar seventh = com.google.android.play.core.internal.AliveWindowsConditioned.BloodCountryCervical(executorProvider);
        com.google.android.play.core.common.PribeZo_2 eighthNull = seventhProvider.a();
        // Positions matter here: swapping two arguments of the same type, such as the two
        // MenVideosExemplar values, would still compile but would pass the wrong dependency.
        return new CellsObtainPhonogram(
                firstNull,
                second,
                secondNull,
                thirdNull,
                fourthNull,
                fifthNull,
                sixthNull,
                seventh,
                eighthNull);
    }
}
