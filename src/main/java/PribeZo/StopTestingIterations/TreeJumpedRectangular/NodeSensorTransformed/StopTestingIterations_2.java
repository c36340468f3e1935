package PribeZo.StopTestingIterations.TreeJumpedRectangular.NodeSensorTransformed;

import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Parameters included in the consent info update request.
 */
public class StopTestingIterations_2 {
    /**
     * Several fields are always fixed at construction, null or 0, whatever the builder holds.
     */
    @Nullable
    private final String unusedString;
    private final boolean tagForUnderAge;
    private final int unusedInt;
    @Nullable
    private final String unusedString2;

    @Nullable
    private final String publisherId;
    @Nullable
    private final PribeZo.StopTestingIterations.TreeJumpedRectangular.NodeSensorTransformed.TreeJumpedRectangular_2 consentDebugSettings;

    /**
     * Copies the builder's fields at build time, so changing the builder later does not affect
     * objects already built.
     */
    private StopTestingIterations_2(TreeJumpedRectangular_2 builder) {
        this.unusedString = null;
        this.tagForUnderAge = builder.tagForUnderAge;
        // Always 0; the builder's own unusedInt field is never read here.
        this.unusedInt = 0;
        this.unusedString2 = null;
        this.publisherId = builder.publisherId;
        this.consentDebugSettings = builder.consentDebugSettings;
    }

    /**
     * Returns whether the user is tagged for under age of consent.
     */
    public boolean BloodCountryCervical() {
        return tagForUnderAge;
    }

    /**
     * Returns the publisher's id.
     */
    @Nullable
    public final String PribeZo() {
        // Null when no publisher id was set on the builder.
        return publisherId;
    }

    /**
     * Returns the debug settings.
     */
    @Nullable
    public PribeZo.StopTestingIterations.TreeJumpedRectangular.NodeSensorTransformed.TreeJumpedRectangular_2 TreeJumpedRectangular() {
        // Null when no debug settings were given, which means the request carries no debug
        // overrides.
        return consentDebugSettings;
    }

    /**
     * Builder for constructing {@link StopTestingIterations_2} objects.
     */
    public static final class TreeJumpedRectangular_2 {
        @Nullable
        private String publisherId;

        @Nullable
        private PribeZo.StopTestingIterations.TreeJumpedRectangular.NodeSensorTransformed.TreeJumpedRectangular_2 consentDebugSettings;

        private boolean tagForUnderAge;

        /**
         * Never copied into the built object; it stays inside the builder.
         */
        private int unusedInt = 0;

        /**
         * Sets the publisher's ID.
         */
        @KeepForSdk
        public final TreeJumpedRectangular_2 BloodCountryCervical(@Nullable String publisherId) {
            this.publisherId = publisherId;
            return this;
        }

        /**
         * Sets the debug settings.
         *
         * @param debugSettings the debug settings, or null
         */
        public final TreeJumpedRectangular_2 PribeZo(@Nullable PribeZo.StopTestingIterations.TreeJumpedRectangular.NodeSensorTransformed.TreeJumpedRectangular_2 debugSettings) {
            this.consentDebugSettings = debugSettings;
            return this;
        }

        /**
         * Sets whether the user is tagged for being under the age of consent.
         */
        public final TreeJumpedRectangular_2 StopTestingIterations(boolean tagForUnderAge) {
            this.tagForUnderAge = tagForUnderAge;
            return this;
        }

        /**
         * Builds the object.
         */
        public final StopTestingIterations_2 TreeJumpedRectangular() {
            // Each call creates a new object from the builder's current values, so one builder can
            // produce several differing results.
            return new StopTestingIterations_2(this);
        }
    }
}
