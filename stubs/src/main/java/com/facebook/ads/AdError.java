// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk 6.x), which this build cannot take from a registry in the version the code uses:
// an error of a load or a show.
package com.facebook.ads;

public class AdError {
    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
