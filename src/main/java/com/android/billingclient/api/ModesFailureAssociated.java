/*
 * Holds a purchase token that is set only through the nested builder. BloodCountryCervical() opens
 * a builder, the builder's setter stores the token, and TreeJumpedRectangular() builds the
 * request. Building fails unless a token was supplied.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public final class ModesFailureAssociated {
    private String purchaseToken;

    public static final class TreeJumpedRectangular_2 {
        private String purchaseToken;

        TreeJumpedRectangular_2(AdoptAscentDownloaded adoptAscentDownloaded) {
            this();
        }

        private TreeJumpedRectangular_2() {
        }

        @NonNull
        public TreeJumpedRectangular_2 BloodCountryCervical(@NonNull String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        @NonNull
        public ModesFailureAssociated TreeJumpedRectangular() {
            // An IllegalArgumentException is thrown only when the setter was never called or was
            // given null. An empty string passes this check.
            if (this.purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            // The constructor's AdoptAscentDownloaded argument is ignored, so null is passed.
            ModesFailureAssociated tokenRequest = new ModesFailureAssociated(null);
            tokenRequest.purchaseToken = this.purchaseToken;
            return tokenRequest;
        }
    }

    ModesFailureAssociated(AdoptAscentDownloaded adoptAscentDownloaded) {
        this();
    }

    private ModesFailureAssociated() {
    }

    @NonNull
    public static TreeJumpedRectangular_2 BloodCountryCervical() {
        return new TreeJumpedRectangular_2(null);
    }

    @NonNull
    public String TreeJumpedRectangular() {
        return this.purchaseToken;
    }
}
