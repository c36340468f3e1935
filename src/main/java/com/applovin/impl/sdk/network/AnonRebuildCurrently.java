/*
 * A request type that extends PribeZo_2 with two extra settings, an endpoint string and an
 * auth-required flag, and is created only through its nested builder. The builder's constructor
 * seeds three inherited int fields from SDK settings, and later setter calls overwrite them. Each
 * overridden base setter forwards to a setter declared here and returns the same builder, so
 * chains of base and subclass calls keep working. Building copies the builder's state into a new
 * instance, and the two extra values are then fixed for that instance's lifetime.
 */
package com.applovin.impl.sdk.network;

import com.applovin.impl.sdk.NowLegacyContained;

import java.util.Map;

import org.json.JSONObject;

public class AnonRebuildCurrently<T> extends PribeZo_2 {
    // region Helper

    public static class TreeJumpedRectangular_2<T> extends PribeZo_2.TreeJumpedRectangular_2<T> {
        /**
         * Stays false unless NeedsAscentArbitrary(true) is called; endpoint stays null until
         * TrashMattingFlatness runs.
         */
        private boolean authRequired;
        private String endpoint;

        public TreeJumpedRectangular_2(NowLegacyContained contained) {
            // The base constructor must run first; the three assignments below then replace
            // whatever defaults it set.
            super(contained);
            // Defaults come from the SDK settings
            GamutPanningComposer = contained.EndPolishNecessary(com.applovin.impl.sdk.PribeZo.BloodCountryCervical_2.HuePassesConfigure)
                    .intValue();
            // intValue() is called on each lookup result, so a null result from EndPolishNecessary
            // would throw a NullPointerException here.
            ModesFailureAssociated = contained.EndPolishNecessary(com.applovin.impl.sdk.PribeZo.BloodCountryCervical_2.CarWebpageGibibytes)
                    .intValue();
            WeakProtectVertically = contained.EndPolishNecessary(com.applovin.impl.sdk.PribeZo.BloodCountryCervical_2.LockSpousesShooting)
                    .intValue();
        }

        public AnonRebuildCurrently.TreeJumpedRectangular_2 AdoptAscentDownloaded(boolean value) {
            PairLinkingKilobytes = value;
            return this;
        }

        @Override
        public PribeZo_2 AnonRebuildCurrently() {
            return PinchBinaryApplicable();
        }

        /**
         * The cast to T is unchecked and erased, so a payload of the wrong type is not caught
         * here; the mismatch only appears where the payload is later used as T.
         */
        @Override
        public PribeZo_2.TreeJumpedRectangular_2 BloodCountryCervical(Object payload) {
            return ButEffortComplexity((T) payload);
        }

        public AnonRebuildCurrently.TreeJumpedRectangular_2 ButEffortComplexity(T payload) {
            AnonRebuildCurrently = payload;
            return this;
        }

        public AnonRebuildCurrently.TreeJumpedRectangular_2 BytesMotionEvaluation(JSONObject json) {
            JsDoubleAbsolute = json;
            return this;
        }

        /**
         * Base setter names do not match the fields they set: this one sets WeakProtectVertically,
         * GamutPanningComposer(int) sets ModesFailureAssociated, and TreeJumpedRectangular(int)
         * sets GamutPanningComposer.
         */
        @Override
        public PribeZo_2.TreeJumpedRectangular_2 DidPassiveAcceptable(int value) {
            return EndPolishNecessary(value);
        }

        @Override
        public PribeZo_2.TreeJumpedRectangular_2 PribeZo(String value) {
            return PinchObservePlayback(value);
        }

        public AnonRebuildCurrently.TreeJumpedRectangular_2 EndPolishNecessary(int value) {
            WeakProtectVertically = value;
            return this;
        }

        public AnonRebuildCurrently.TreeJumpedRectangular_2 EndsNumbersRational(String value) {
            TreeJumpedRectangular = value;
            return this;
        }

        public AnonRebuildCurrently.TreeJumpedRectangular_2 FlushWritingSeventeen(int value) {
            ModesFailureAssociated = value;
            return this;
        }

        @Override
        public PribeZo_2.TreeJumpedRectangular_2 GamutPanningComposer(int value) {
            return FlushWritingSeventeen(value);
        }

        @Override
        public PribeZo_2.TreeJumpedRectangular_2 HooksRotorsCentimeter(boolean value) {
            return AdoptAscentDownloaded(value);
        }

        public AnonRebuildCurrently.TreeJumpedRectangular_2 MemFactoryDecompress(Map<String, String> map) {
            StopTestingIterations = map;
            return this;
        }

        @Override
        public PribeZo_2.TreeJumpedRectangular_2 ModesFailureAssociated(String value) {
            return EndsNumbersRational(value);
        }

        /**
         * The boolean setters are also crossed: this one sets the HooksRotorsCentimeter field,
         * while HooksRotorsCentimeter(boolean) sets PairLinkingKilobytes.
         */
        @Override
        public PribeZo_2.TreeJumpedRectangular_2 MostMagentaInherently(boolean value) {
            return RugbyVisitsDistributing(value);
        }

        public AnonRebuildCurrently.TreeJumpedRectangular_2 MostPendingPresence(String value) {
            PribeZo = value;
            return this;
        }

        public AnonRebuildCurrently.TreeJumpedRectangular_2 NeedsAscentArbitrary(boolean authRequired) {
            this.authRequired = authRequired;
            return this;
        }

        @Override
        public PribeZo_2.TreeJumpedRectangular_2 NodeSensorTransformed(JSONObject json) {
            return BytesMotionEvaluation(json);
        }

        /**
         * Sets the inherited PribeZo field, while the base PribeZo(String) sets
         * BloodCountryCervical and ModesFailureAssociated(String) sets TreeJumpedRectangular.
         */
        @Override
        public PribeZo_2.TreeJumpedRectangular_2 PairLinkingKilobytes(String value) {
            return MostPendingPresence(value);
        }

        /**
         * Each call builds a new instance from the builder's current state, so one builder can
         * produce several requests, each reflecting the setters called before it.
         */
        public AnonRebuildCurrently<T> PinchBinaryApplicable() {
            return new AnonRebuildCurrently<>(this);
        }

        public AnonRebuildCurrently.TreeJumpedRectangular_2 PinchObservePlayback(String value) {
            BloodCountryCervical = value;
            return this;
        }

        public AnonRebuildCurrently.TreeJumpedRectangular_2 RugbyVisitsDistributing(boolean value) {
            HooksRotorsCentimeter = value;
            return this;
        }

        @Override
        public PribeZo_2.TreeJumpedRectangular_2 StopTestingIterations(Map map) {
            return MemFactoryDecompress(map);
        }

        public AnonRebuildCurrently.TreeJumpedRectangular_2 SwipeInputsSelected(Map<String, String> map) {
            NodeSensorTransformed = map;
            return this;
        }

        /**
         * Passing null leaves the endpoint unset, and MemFactoryDecompress on the built request
         * then reports false.
         */
        public AnonRebuildCurrently.TreeJumpedRectangular_2 TrashMattingFlatness(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        @Override
        public PribeZo_2.TreeJumpedRectangular_2 TreeJumpedRectangular(int value) {
            return WiOlympusLaunched(value);
        }

        @Override
        public PribeZo_2.TreeJumpedRectangular_2 WeakProtectVertically(Map map) {
            return SwipeInputsSelected(map);
        }

        public AnonRebuildCurrently.TreeJumpedRectangular_2 WiOlympusLaunched(int value) {
            GamutPanningComposer = value;
            return this;
        }
    }

    // endregion

    private final String endpoint;
    /**
     * Final, so both extra values are fixed when the constructor copies them from the builder.
     */
    private final boolean authRequired;

    // region Constructors

    protected AnonRebuildCurrently(AnonRebuildCurrently.TreeJumpedRectangular_2 builder) {
        // super(builder) copies the inherited fields first; the two fields declared here are then
        // read straight from the builder.
        super(builder);
        this.endpoint = builder.endpoint;
        this.authRequired = builder.authRequired;
    }

    /**
     * Static entry point that returns a builder already seeded with the settings defaults for the
     * given instance.
     */
    public static AnonRebuildCurrently.TreeJumpedRectangular_2 NikeCosmicCollapsed(NowLegacyContained contained) {
        return new AnonRebuildCurrently.TreeJumpedRectangular_2<>(contained);
    }

    //endregion

    // region Getters

    public boolean MemFactoryDecompress() {
        // True only when a non-null endpoint was set on the builder before building; an empty
        // string still counts as set.
        return this.endpoint != null;
    }

    public boolean PinchObservePlayback() {
        return this.authRequired;
    }

    public String WiOlympusLaunched() {
        return this.endpoint;
    }
    // endregion
}
