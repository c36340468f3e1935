/*
 * Holds integer constants, mostly six-digit values grouped by their leading digits, plus one long
 * and three small ints; nothing here computes or checks them. Some names share a value:
 * JoinFlemishExtrinsic and BloodCountryCervical are both 100001, and PribeZo and
 * AngleIgnoredResponder are both 100002. Code comparing by value therefore cannot tell the paired
 * names apart, and a switch using both names of a pair as case labels will not compile.
 */
package com.telsavio.telsavio.BloodCountryCervical.PribeZo;

public class TreeJumpedRectangular_2 {
    public static final long CfGreaterOfficial = 60000L;

    public static final int MenVideosExemplar = 500;
    public static final int CsPolishInterpolated = 1000;

    public static final int MinOutlineAdvances = 2;

    /**
     * Declared with the same value as the next line, so either name matches 100001 in a
     * comparison.
     */
    public static final int JoinFlemishExtrinsic = 100001;
    public static final int BloodCountryCervical = 100001;
    public static final int TreeJumpedRectangular = 100000;
    public static final int PribeZo = 100002;

    /**
     * Same value as PribeZo, 100002.
     */
    public static final int AngleIgnoredResponder = 100002;
    /**
     * Declaration order does not follow numeric order within a group; for example, 110006 is
     * declared before 110000. Check ranges by value, not by position.
     */
    public static final int RangeCursorsTomorrow = 110001;
    public static final int BedUnloadGrandnephew = 110006;
    public static final int EastSurfingDisables = 110000;
    public static final int DualWrittenRecently = 110002;
    public static final int AnonRebuildCurrently = 100009;
    public static final int InputFramerBasketball = 110004;
    public static final int LivedVersionCurrency = 110009;
    public static final int StopTestingIterations = 100005;
    public static final int NodeSensorTransformed = 100006;
    public static final int JsDoubleAbsolute = 100011;

    public static final int MaxDividedSignature = 130000;
    public static final int StateInsertsAccumulator = 130001;

    public static final int TakenStreamsMegabits = 150000;
    public static final int OhmsSlovakConfigured = 140000;
    public static final int RedTaggedSatisfied = 140001;

    public static final int ModesFailureAssociated = 200001;
    public static final int GamutPanningComposer = 200000;
    public static final int WeakProtectVertically = 200002;
    public static final int DidPassiveAcceptable = 200006;
    public static final int NowLegacyContained = 200005;
    public static final int HooksRotorsCentimeter = 200009;

    public static final int NeedTransitSelection = 300001;

    public static final int FinDisposeVolatile = 300002;
    public static final int BytesMotionEvaluation = 300006;

    public static final int MostPendingPresence = 600001;
    public static final int NeedsAscentArbitrary = 900003;
    /**
     * ButEffortComplexity (300004) belongs by value to the 300000 range even though it is declared
     * beside the 600000 and 900000 values. PinchBinaryApplicable (300009) and PairLinkingKilobytes
     * (200011) further down likewise sit away from their numeric groups.
     */
    public static final int ButEffortComplexity = 300004;

    public static final int MemFactoryDecompress = 400001;
    public static final int MostMagentaInherently = 300000;
    public static final int FlushWritingSeventeen = 600000;
    public static final int WiOlympusLaunched = 400002;

    public static final int SwipeInputsSelected = 500001;
    public static final int PinchObservePlayback = 500000;

    public static final int NikeCosmicCollapsed = 400000;

    public static final int PinchBinaryApplicable = 300009;

    public static final int PairLinkingKilobytes = 200011;

    public static final int AdoptAscentDownloaded = 900000;

    public static final int MealArraysParticipants = 900005;

    /**
     * These two extend the 150000 and 140000 groups declared earlier in the class.
     */
    public static final int HueHybridAudiences = 150001;
    public static final int BandsSharpenInteractions = 140002;

    public static final int EndPolishNecessary = 700000;
    public static final int EndsNumbersRational = 700001;
    public static final int RugbyVisitsDistributing = 900002;
    public static final int TrashMattingFlatness = 900001;
}
