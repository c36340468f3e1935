/*
 * A ViewModel that gives the view the permission request-code LiveData. It holds no state of its
 * own: every instance hands out the same object from the PermissionVMManager singleton, so any
 * code posted there reaches all observers.
 */
package com.bribeza.base.permission;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

/**
 * to communicate with view
 */
public class PermissionVM extends AndroidViewModel {

    private PermissionVMManager mPermissionVMManager;

    public PermissionVM(@NonNull Application application) {
        super(application);
        mPermissionVMManager = PermissionVMManager.getInstance();
    }

    public LiveData<Integer>getPermissionRequestCodeLiveData() {
        return mPermissionVMManager.getRequestCodeLiveData();
    }
}
