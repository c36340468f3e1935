/*
 * Process-wide holder of a screen-off flag as LiveData, starting at false; every caller of
 * getInstance gets the same LiveData.
 */
package com.telsavio.telsavio.unit.screenlock;

import androidx.lifecycle.MutableLiveData;

public class ScreenLockManager {

    private final MutableLiveData<Boolean> isScreenOff = new MutableLiveData<>();

    /**
     * The holder class is initialized, and the manager built, once on the first getInstance call;
     * that call must be on the main thread because the constructor calls setValue.
     */
    private static class SingletonHolder {
        private static final ScreenLockManager INSTANCE = new ScreenLockManager();
    }

    private ScreenLockManager() {
        setScreenOff(false);
    }

    public static ScreenLockManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public MutableLiveData<Boolean> getScreenOff() {
        return isScreenOff;
    }

    /**
     * Updates the value of the shared LiveData, so existing observers see the change.
     */
    public void setScreenOff(boolean is) {
        isScreenOff.setValue(is);
    }

}
