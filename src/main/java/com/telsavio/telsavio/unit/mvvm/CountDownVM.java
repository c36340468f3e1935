/*
 * ViewModel holding a countdown number; getCountDown returns null until init runs, and each init
 * replaces the LiveData, leaving observers on the old one.
 */
package com.telsavio.telsavio.unit.mvvm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CountDownVM extends ViewModel {
    private MutableLiveData<Integer> mCountDown;

    public MutableLiveData<Integer> getCountDown() {
        return mCountDown;
    }

    public void init(int countDown) {
        mCountDown = new MutableLiveData<>();
        mCountDown.setValue(countDown);
    }

}
