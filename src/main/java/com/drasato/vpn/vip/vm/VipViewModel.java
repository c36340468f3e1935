package com.drasato.vpn.vip.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.GamutPanningComposer;
import com.android.billingclient.api.Purchase;
import com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.TreeJumpedRectangular.SubscriptionListResponse;
import com.drasato.vpn.common.billing.sub.BillingCallback;
import com.drasato.vpn.common.billing.sub.GooglePlayManager;
import com.drasato.vpn.common.billing.sub.NowLegacyContained.PurchaseInfo;
import com.drasato.vpn.common.vip.server.vm.TreeJumpedRectangular_2;

/**
 * VIP data for the VIP screens and home: the plan list when a fresh one arrives, the purchase the
 * VIP screen found, and a signal each time a purchase may have changed the VIP state. Observers
 * read the VIP state itself from the VIP manager.
 */
public class VipViewModel extends AndroidViewModel {

    private final MutableLiveData<SubscriptionListResponse> purchaseResponseLiveData = new MutableLiveData<>();
    private final MutableLiveData<PurchaseInfo> vipInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> vipStatusChangeLiveData = new MutableLiveData<>();

    // The plan list manager may call from a network thread, hence postValue.
    private final TreeJumpedRectangular_2.PribeZo_2 planListener = new TreeJumpedRectangular_2.PribeZo_2() {
        @Override
        public void TreeJumpedRectangular(SubscriptionListResponse response) {
            purchaseResponseLiveData.postValue(response);
        }
    };

    /**
     * A finished purchase, or an answer that the plan is already owned (7), is when the VIP state
     * turns on; the pay listeners that store it run first, so observers see the new state.
     */
    private final BillingCallback payListener = new BillingCallback() {
        @Override
        public void onServiceDisconnected() {
        }

        @Override
        public void onResponseCode(int responsecode) {
            if (responsecode == 7) {
                vipStatusChangeLiveData.postValue(true);
            }
        }

        @Override
        public void onPurchaseResult(GamutPanningComposer billingResult, Purchase purchase) {
            vipStatusChangeLiveData.postValue(true);
        }
    };

    public VipViewModel(@NonNull Application application) {
        super(application);
        // Both are process-wide singletons that outlive this view model, so onCleared unregisters.
        TreeJumpedRectangular_2.BloodCountryCervical().TreeJumpedRectangular(planListener);
        GooglePlayManager.Companion.TreeJumpedRectangular(application).addPayListener(payListener);
    }

    public MutableLiveData<SubscriptionListResponse> getPurchaseResponseLiveData() {
        return purchaseResponseLiveData;
    }

    public MutableLiveData<PurchaseInfo> getVipInfoLiveData() {
        return vipInfoLiveData;
    }

    public MutableLiveData<Boolean> getVipStatusChangeLiveData() {
        return vipStatusChangeLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        TreeJumpedRectangular_2.BloodCountryCervical().StopTestingIterations(planListener);
        GooglePlayManager.Companion.TreeJumpedRectangular(getApplication()).removePayListener(payListener);
    }
}
