/*
 * A ViewModel that turns VpnStateManager events into LiveData for the UI. An anonymous listener,
 * registered in the constructor, posts each event into its own LiveData field, so observers get
 * every event on the main thread whatever thread dispatched it. onCleared unregisters the
 * listener, so the singleton manager stops holding this ViewModel.
 */
package com.github.shadowsocks.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;

import kotlin.Pair;
import kotlin.Triple;

public class VpnStateVM extends AndroidViewModel {

    /**
     * Holds the service state, profile name and message, in that order.
     */
    private MutableLiveData<Triple<BaseService.State, String, String>> mVpnStateLiveData = new MutableLiveData<>();
    private MutableLiveData<Pair<Long, TrafficStats>> mTrafficStatsLiveData = new MutableLiveData<>();
    private MutableLiveData<Long> mTrafficPersistedLiveData = new MutableLiveData<>();
    private MutableLiveData<com.github.shadowsocks.aidl.BloodCountryCervical_2> mOnServiceConnectedLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mOnServiceDisconnectedLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> monBinderDiedLiveData = new MutableLiveData<>();
    /**
     * postValue is used because dispatches can arrive off the main thread. When several posts land
     * before the main thread runs, observers see only the last value, so rapid traffic or state
     * updates can be collapsed into one.
     */
    private VpnStateListener mVpnStateListener = new VpnStateListener() {
        @Override
        public void onBinderDied() {
            // The value is only a marker and stays true after the event, so an observer that
            // subscribes later still gets it straight away.
            monBinderDiedLiveData.postValue(true);
        }

        @Override
        public void onServiceConnected(com.github.shadowsocks.aidl.BloodCountryCervical_2 service) {
            mOnServiceConnectedLiveData.postValue(service);
        }

        @Override
        public void onTrafficPersisted(Long profileId) {
            mTrafficPersistedLiveData.postValue(profileId);
        }

        @Override
        public void onTrafficUpdated(Long profileId, TrafficStats stats) {
            // The profile id and the stats are paired so that one observer callback receives both.
            mTrafficStatsLiveData.postValue(new Pair<>(profileId, stats));
        }

        @Override
        public void onStateChanged(BaseService.State state, String profileName, String msg) {
            mVpnStateLiveData.postValue(new Triple<>(state, profileName, msg));
        }

        @Override
        public void onServiceDisconnected() {
            mOnServiceDisconnectedLiveData.postValue(true);
        }
    };
    private VpnStateManager mManager;

    public VpnStateVM(@NonNull Application application) {
        super(application);

        // Registration happens once per ViewModel instance and stays in place until onCleared
        // runs.
        mManager = VpnStateManager.getInstance();
        mManager.addListener(mVpnStateListener);

    }

    /**
     * The getters return the mutable objects, so callers can also set values, which all other
     * observers then receive.
     */
    public MutableLiveData<Boolean> getMonBinderDiedLiveData() {
        return monBinderDiedLiveData;
    }

    public MutableLiveData<com.github.shadowsocks.aidl.BloodCountryCervical_2> getOnServiceConnectedLiveData() {
        return mOnServiceConnectedLiveData;
    }

    public MutableLiveData<Boolean> getOnServiceDisconnectedLiveData() {
        return mOnServiceDisconnectedLiveData;
    }

    public MutableLiveData<Long> getTrafficPersistedLiveData() {
        return mTrafficPersistedLiveData;
    }

    public MutableLiveData<Pair<Long, TrafficStats>> getTrafficStatsLiveData() {
        return mTrafficStatsLiveData;
    }

    public MutableLiveData<Triple<BaseService.State, String, String>> getVpnStateLiveData() {
        return mVpnStateLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Without this, the singleton's listener list would keep the anonymous listener, and
        // through it this ViewModel, alive after the ViewModel is cleared.
        mManager.removeListener(mVpnStateListener);
    }
}
