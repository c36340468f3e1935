// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk 6.x), which this build cannot take from a registry in the version the code uses:
// events of a rewarded video ad.
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
