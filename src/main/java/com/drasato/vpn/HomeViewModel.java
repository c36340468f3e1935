/*
 * Exposes VPN connection updates as LiveData. A listener passed to
 * WeakProtectVertically.NodeSensorTransformed() in the constructor posts each Pair<Integer, Long>
 * into mConnectLiveData. onCleared hands the same listener to that object's WeakProtectVertically
 * method.
 */
package com.drasato.vpn;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.drasato.vpn.vip.WeakProtectVertically;

public class HomeViewModel extends AndroidViewModel {

    private WeakProtectVertically.NodeSensorTransformed_2 vpnStatusListener = new WeakProtectVertically.NodeSensorTransformed_2() {
        @Override
        public void TreeJumpedRectangular(Pair<Integer, Long> value) {
            // postValue can be called from any thread; if several values arrive before the main
            // thread runs, only the latest is delivered.
            getConnectLiveData().postValue(value);
        }
    };

    public MutableLiveData<Pair<Integer, Long>> getConnectLiveData() {
        return mConnectLiveData;
    }

    private MutableLiveData<Pair<Integer, Long>> mConnectLiveData = new MutableLiveData<>();


    public HomeViewModel(@NonNull Application application) {
        super(application);
        WeakProtectVertically.NodeSensorTransformed().BloodCountryCervical(vpnStatusListener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        WeakProtectVertically.NodeSensorTransformed().WeakProtectVertically(vpnStatusListener);
    }
}
