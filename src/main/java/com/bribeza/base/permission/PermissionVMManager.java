/*
 * A process-wide singleton that holds the one MutableLiveData carrying permission request codes.
 * The holder class creates the instance on the first getInstance() call, and class initialisation
 * makes that creation thread-safe.
 */
package com.bribeza.base.permission;

import androidx.lifecycle.MutableLiveData;

/**
 * 單例模式, 用來跟View溝通權限request code
 */
public class PermissionVMManager {

    private MutableLiveData<Integer> requestCodeLiveData = new MutableLiveData<>();

    private static class Holder {
        private final static PermissionVMManager INSTANCE = new PermissionVMManager();
    }

    private PermissionVMManager() {
    }

    public static PermissionVMManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Returns the mutable object itself, so any caller can post a code to it.
     */
    public MutableLiveData<Integer> getRequestCodeLiveData() {
        return requestCodeLiveData;
    }
}
