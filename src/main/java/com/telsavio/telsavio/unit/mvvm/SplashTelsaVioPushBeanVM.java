/*
 * ViewModel that keeps whatever LiveData the caller passes to init instead of creating one, so
 * values set here reach the caller's observers.
 */
package com.telsavio.telsavio.unit.mvvm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioSplashPushBean;

public class SplashTelsaVioPushBeanVM extends ViewModel {
    private MutableLiveData<TelsaVioSplashPushBean> mSplashTelsaVioPushBeanLiveData;

    public MutableLiveData<TelsaVioSplashPushBean> getSplashTelsaVioPushBeanLiveData() {
        return mSplashTelsaVioPushBeanLiveData;
    }

    public void init(MutableLiveData<TelsaVioSplashPushBean> TelsaVioSplashPushBeanLiveData) {
        mSplashTelsaVioPushBeanLiveData = TelsaVioSplashPushBeanLiveData;
    }

    /**
     * Throws a NullPointerException until init has supplied a LiveData, and like any setValue must
     * be called on the main thread.
     */
    public void setSplashTelsaVioPushBeanLiveData(TelsaVioSplashPushBean TelsaVioSplashPushBean) {
        mSplashTelsaVioPushBeanLiveData.setValue(TelsaVioSplashPushBean);
    }
}
