/*
 * AndroidViewModel exposing the shared ScreenLockManager flag; every instance returns the same
 * LiveData, so all screens observe one screen-off state.
 */
package com.telsavio.telsavio.unit.screenlock;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class ScreenLockVM extends AndroidViewModel {


    private ScreenLockManager mScreenLockManager = ScreenLockManager.getInstance();

    public ScreenLockVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getIsScreenOff() {
        return mScreenLockManager.getScreenOff();
    }
}
