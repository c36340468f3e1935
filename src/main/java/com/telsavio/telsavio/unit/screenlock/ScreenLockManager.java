package com.telsavio.telsavio.unit.screenlock;

import androidx.lifecycle.MutableLiveData;

public class ScreenLockManager {

    private MutableLiveData<Boolean> isScreenOff;

    /**
     * Class initialization runs once, so exactly one instance is created on the first getInstance.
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
     * Replaces the LiveData rather than updating it, so observers of the old object see no change.
     */
    public void setScreenOff(boolean is) {
        isScreenOff = new MutableLiveData<>();
        isScreenOff.setValue(is);
    }

}
