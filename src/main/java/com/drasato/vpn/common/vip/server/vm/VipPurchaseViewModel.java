/*
 * Bridges the shared subscription-list broadcaster to Android lifecycle observers: the constructor
 * registers a callback that posts each response into liveData, and onCleared removes that same
 * callback so the broadcaster stops holding this view model.
 */
package com.drasato.vpn.common.vip.server.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.TreeJumpedRectangular.SubscriptionListResponse;

public class VipPurchaseViewModel extends AndroidViewModel {
    private TreeJumpedRectangular_2 manager;

    private TreeJumpedRectangular_2.PribeZo_2 listener = new TreeJumpedRectangular_2.PribeZo_2() {
        @Override
        public void TreeJumpedRectangular(SubscriptionListResponse response) {
            // postValue works from any thread, and PribeZo sets no thread rule for its callers;
            // several posts before the main thread runs deliver only the last one.
            liveData.postValue(response);
        }
    };

    private MutableLiveData<SubscriptionListResponse> liveData = new MutableLiveData<SubscriptionListResponse>();

    public VipPurchaseViewModel(@NonNull Application application) {
        super(application);

        manager = TreeJumpedRectangular_2.BloodCountryCervical();
        manager.TreeJumpedRectangular(listener);
    }

    public MutableLiveData<SubscriptionListResponse> getLiveData() {
        return liveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        manager.StopTestingIterations(listener);
    }
}
