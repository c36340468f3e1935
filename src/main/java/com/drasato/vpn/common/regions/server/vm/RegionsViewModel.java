/*
 * Bridges RegionsDataCenter callbacks into LiveData for the UI. The constructor registers both
 * listeners on the singleton, the listeners copy each pushed value into a LiveData, and onCleared
 * unregisters them. Response values use setValue and VIP values use postValue, so the two feeds
 * have different threading rules.
 */
package com.drasato.vpn.common.regions.server.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.BloodCountryCervical.VipInfo;
import com.drasato.vpn.common.regions.server.bean.ServerResponse;
import com.bribeza.base.GamutPanningComposer.BloodCountryCervical_2;

public class RegionsViewModel extends AndroidViewModel {
    /**
     * LiveData.setValue is main-thread only, so RegionsDataCenter.notifyResponse must run on the
     * main thread. responseLiveData is declared below but is already set before the constructor
     * registers this listener.
     */
    private RegionsDataCenter.ResponseListener responseListener = new RegionsDataCenter.ResponseListener() {
        @Override
        public void onResponse(ServerResponse response) {
            responseLiveData.setValue(response);
        }
    };

    /**
     * postValue may be called from any thread and delivers on the main thread. Only task[0] is
     * read, so at least one value must arrive.
     */
    private BloodCountryCervical_2<VipInfo> vipConfigListener = new BloodCountryCervical_2<VipInfo>() {
        @Override
        public void TreeJumpedRectangular(VipInfo... task) {
            getVipConfigLiveData().postValue(task[0]);
        }
    };

    private MutableLiveData<ServerResponse> responseLiveData = new MutableLiveData<>();
    private MutableLiveData<VipInfo> mVipConfigLiveData = new MutableLiveData<>();

    public RegionsViewModel(@NonNull Application application) {
        super(application);
        RegionsDataCenter.getInstance().addResponseListener(responseListener);
        RegionsDataCenter.getInstance().addVipConfigListener(vipConfigListener);
    }

    public MutableLiveData<ServerResponse> getMutableLiveData() {
        return responseLiveData;
    }

    public MutableLiveData<VipInfo> getVipConfigLiveData() {
        return mVipConfigLiveData;
    }

    @Override
    protected void onCleared() {
        // Unregistering both listeners stops the singleton from holding this cleared view model.
        super.onCleared();
        RegionsDataCenter.getInstance().removeResponseListener(responseListener);
        RegionsDataCenter.getInstance().removeVipConfigListener(vipConfigListener);
    }
}
