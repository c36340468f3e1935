/*
 * Holds an int count and a String identifier that can only be set through the nested builder.
 * PribeZo() opens a builder, its setters return the builder for chaining, and
 * TreeJumpedRectangular() copies the current builder fields into a new instance. A builder can be
 * reused, and each build yields an independent object. When unset, count stays 0 and identifier
 * stays an empty string.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public final class GamutPanningComposer {
    private String identifier;
    private int count;

    public static class TreeJumpedRectangular_2 {
        private int count;
        private String identifier = "";

        /**
         * The EndPolishNecessary argument is ignored, and the public factory passes null for it.
         */
        TreeJumpedRectangular_2(EndPolishNecessary endPolishNecessary) {
            this();
        }

        private TreeJumpedRectangular_2() {
        }

        @NonNull
        public TreeJumpedRectangular_2 BloodCountryCervical(@NonNull String identifier) {
            this.identifier = identifier;
            return this;
        }

        @NonNull
        public TreeJumpedRectangular_2 PribeZo(int count) {
            this.count = count;
            return this;
        }

        @NonNull
        public GamutPanningComposer TreeJumpedRectangular() {
            // Fields are copied one by one at build time, so changing the builder afterwards
            // leaves earlier results unchanged.
            GamutPanningComposer purchaseRequest = new GamutPanningComposer();
            purchaseRequest.count = this.count;
            purchaseRequest.identifier = this.identifier;
            return purchaseRequest;
        }
    }

    @NonNull
    public static TreeJumpedRectangular_2 PribeZo() {
        return new TreeJumpedRectangular_2(null);
    }

    public int BloodCountryCervical() {
        return this.count;
    }

    @NonNull
    public String TreeJumpedRectangular() {
        return this.identifier;
    }
}
