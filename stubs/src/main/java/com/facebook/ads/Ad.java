// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk 6.x), which this build cannot take from a registry in the version the code uses:
// what every ad object offers.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    boolean isAdInvalidated();

    void destroy();
}
