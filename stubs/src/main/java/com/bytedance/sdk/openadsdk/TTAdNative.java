// Stand-in for the Pangle SDK (com.pangle.global:ads-sdk), which this build cannot take from a registry:
// loads ads; a rewarded video load answers loaded, then cached, on the main thread after the load time.
package com.bytedance.sdk.openadsdk;

import stub.ads.StandInAdLoad;

public class TTAdNative {
    TTAdNative() {
    }

    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
        StandInAdLoad.answer(new Runnable() {
            @Override
            public void run() {
                listener.onRewardVideoAdLoad(new TTRewardVideoAd());
                listener.onRewardVideoCached();
            }
        });
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }
}
