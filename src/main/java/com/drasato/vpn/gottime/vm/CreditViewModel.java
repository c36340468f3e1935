/*
 * Passes the credit manager's results to the home screen as LiveData. The constructor adds two
 * listeners to the object returned by BloodCountryCervical_2.JsDoubleAbsolute(): one for the
 * free-time result and one for the reward-video result. Each listener posts the task it gets to
 * its own LiveData, and onCleared removes both listeners.
 */
package com.drasato.vpn.gottime.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bribeza.base.GamutPanningComposer.JsDoubleAbsolute_2;
import com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2;
import com.drasato.vpn.common.GamutPanningComposer.BloodCountryCervical_2;
import com.drasato.vpn.common.gottime.server.RewardConfig;
import com.drasato.vpn.common.gottime.server.VideoRewardStatus;

/**
 * Hands the results of the credit manager to the home screen: the free-time ("+time") request
 * and the reward video. The manager builds its results as network tasks, so they are passed on as
 * such.
 */
public class CreditViewModel extends AndroidViewModel {

    private final MutableLiveData<com.bribeza.base.network.JsDoubleAbsolute_2<RewardConfig>> mBoxCreditLiveData =
            new MutableLiveData<>();
    private final MutableLiveData<com.bribeza.base.network.JsDoubleAbsolute_2<VideoRewardStatus>> mVideoRewardLiveData =
            new MutableLiveData<>();

    private final TreeJumpedRectangular_2<RewardConfig> creditListener = new TreeJumpedRectangular_2<RewardConfig>() {
        @Override
        public void TreeJumpedRectangular(@NonNull JsDoubleAbsolute_2<RewardConfig> task) {
            // The listener receives the JsDoubleAbsolute_2 of the GamutPanningComposer package,
            // but the LiveData holds the network package's JsDoubleAbsolute_2, so the task is
            // cast; a task of any other type would throw ClassCastException here.
            mBoxCreditLiveData.postValue((com.bribeza.base.network.JsDoubleAbsolute_2<RewardConfig>) task);
        }
    };

    private final TreeJumpedRectangular_2<VideoRewardStatus> videoRewardListener = new TreeJumpedRectangular_2<VideoRewardStatus>() {
        @Override
        public void TreeJumpedRectangular(@NonNull JsDoubleAbsolute_2<VideoRewardStatus> task) {
            // The task object itself is posted, not a copy of its fields, so an observer can
            // compare it by identity with a task it has already seen.
            mVideoRewardLiveData.postValue((com.bribeza.base.network.JsDoubleAbsolute_2<VideoRewardStatus>) task);
        }
    };

    public CreditViewModel(@NonNull Application application) {
        super(application);
        // Both listeners are removed in onCleared, so the singleton does not keep this model.
        BloodCountryCervical_2.JsDoubleAbsolute().PairLinkingKilobytes(creditListener);
        BloodCountryCervical_2.JsDoubleAbsolute().HooksRotorsCentimeter(videoRewardListener);
    }

    public MutableLiveData<com.bribeza.base.network.JsDoubleAbsolute_2<RewardConfig>> getBoxCreditLiveData() {
        return mBoxCreditLiveData;
    }

    public MutableLiveData<com.bribeza.base.network.JsDoubleAbsolute_2<VideoRewardStatus>> getVideoRewardLiveData() {
        return mVideoRewardLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Each remove call gets the field instance that the constructor added:
        // MostMagentaInherently undoes PairLinkingKilobytes, and NeedTransitSelection undoes
        // HooksRotorsCentimeter.
        BloodCountryCervical_2.JsDoubleAbsolute().MostMagentaInherently(creditListener);
        BloodCountryCervical_2.JsDoubleAbsolute().NeedTransitSelection(videoRewardListener);
    }
}
