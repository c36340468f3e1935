// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which this build cannot take from a registry in the version the code uses:
// an ad request (no targeting is used by the callers).
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
