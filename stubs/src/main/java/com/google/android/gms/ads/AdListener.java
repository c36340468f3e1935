// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which this build cannot take from a registry in the version the code uses:
// events of an ad loaded through AdLoader.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
