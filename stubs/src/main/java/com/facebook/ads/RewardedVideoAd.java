// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk 6.x), which this build cannot take from a registry in the version the code uses:
// a rewarded video ad. loadAd() answers loaded on the main thread; show() then reports, in
// order: impression, clicked, video completed (the reward), closed.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends FullScreenAdStandIn<RewardedVideoAdListener> {

    public RewardedVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoAdLoadConfigBuilder() {
            @Override
            public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener) {
                // Takes effect at once: the ad layer also sets a listener without calling build().
                adListener = listener;
                return this;
            }

            @Override
            public RewardedVideoLoadAdConfig build() {
                return new RewardedVideoLoadAdConfig() {
                };
            }
        };
    }

    public void loadAd(RewardedVideoLoadAdConfig loadAdConfig) {
        answerLoad();
    }

    public boolean show() {
        return present(new Runnable() {
            @Override
            public void run() {
                adListener.onLoggingImpression(RewardedVideoAd.this);
                adListener.onAdClicked(RewardedVideoAd.this);
                adListener.onRewardedVideoCompleted();
                adListener.onRewardedVideoClosed();
            }
        });
    }

    public interface RewardedVideoLoadAdConfig {
    }

    public interface RewardedVideoAdLoadConfigBuilder {
        RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener);

        RewardedVideoLoadAdConfig build();
    }
}
