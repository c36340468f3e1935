// Stand-in for the Pangle SDK (com.pangle.global:ads-sdk), which this build cannot take from a registry:
// a rewarded video. showRewardVideoAd() reports, in order on the main thread: shown, bar
// clicked, video complete, reward verified, closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TTRewardVideoAd {
    private RewardAdInteractionListener interactionListener;

    TTRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                RewardAdInteractionListener listener = interactionListener;
                if (listener == null) {
                    return;
                }
                listener.onAdShow();
                listener.onAdVideoBarClick();
                listener.onVideoComplete();
                listener.onRewardVerify(true, 1, "Reward", 0, "");
                listener.onAdClose();
            }
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onSkippedVideo();
    }
}
