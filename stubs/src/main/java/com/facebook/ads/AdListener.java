// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk 6.x), which this build cannot take from a registry in the version the code uses:
// events common to all ads.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
