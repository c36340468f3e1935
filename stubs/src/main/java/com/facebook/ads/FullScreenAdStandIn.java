// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk 6.x): not a class of
// the SDK, but what its interstitial and rewarded video stand-ins share. loadAd() answers loaded on
// the main thread after the load time; a shown ad is used up.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

import stub.ads.StandInAdLoad;

abstract class FullScreenAdStandIn<L extends AdListener> implements Ad {
    private final String placementId;
    L adListener;
    private boolean loaded;

    FullScreenAdStandIn(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    void answerLoad() {
        StandInAdLoad.answer(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded(FullScreenAdStandIn.this);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    @Override
    public boolean isAdInvalidated() {
        return false;
    }

    /**
     * Reports the show to the listener on the main thread, false when nothing is loaded.
     */
    boolean present(final Runnable reportToListener) {
        if (!loaded) {
            return false;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    reportToListener.run();
                }
            }
        });
        return true;
    }

    @Override
    public void destroy() {
        adListener = null;
        loaded = false;
    }
}
