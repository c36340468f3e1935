// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads): not a class of
// the SDK, but what its three full-screen ad stand-ins share. show() reports, in order: shown,
// impression, paid value, clicked, the reward (rewarded types only), dismissed.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.rewarded.RewardItem;

import stub.ads.StandInAdLoad;

public abstract class FullScreenAdStandIn {
    private final ResponseInfo responseInfo = new ResponseInfo();
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    /**
     * Hands a new ad to the load callback on the main thread after the load time.
     */
    protected static void answerLoad(Runnable onLoaded) {
        StandInAdLoad.answer(onLoaded);
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    /**
     * Runs the show on the main thread; a null reward listener means an ad without reward.
     */
    protected void present(final OnUserEarnedRewardListener rewardListener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                FullScreenContentCallback callback = fullScreenContentCallback;
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                    callback.onAdImpression();
                }
                if (onPaidEventListener != null) {
                    onPaidEventListener.onPaidEvent(new AdValue(0, "USD", 0L));
                }
                if (callback != null) {
                    callback.onAdClicked();
                }
                if (rewardListener != null) {
                    rewardListener.onUserEarnedReward(new RewardItem() {
                        @Override
                        public String getType() {
                            return "reward";
                        }

                        @Override
                        public int getAmount() {
                            return 1;
                        }
                    });
                }
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
