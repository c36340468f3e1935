// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which this build cannot take from a registry in the version the code uses:
// the answer to a full-screen ad's load().
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
