/*
 * Turns the countdown of the "+time" button into two LiveData streams for the home screen. The
 * constructor adds a finish listener and a tick listener to the object returned by
 * BloodCountryCervical(), each listener posts what it hears to its own LiveData, and onCleared
 * takes both listeners off again.
 */
package com.drasato.vpn.gottime.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bribeza.base.GamutPanningComposer.PribeZo_2;

/**
 * Follows the countdown of the "+time" button: each tick (ms left) and whether it has finished.
 */
public class CreditStatusViewModel extends AndroidViewModel {

    private final MutableLiveData<Boolean> mBoxStatusLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> mBoxCountDownLiveData = new MutableLiveData<>();

    private final PribeZo_2<Boolean> statusListener = new PribeZo_2<Boolean>() {
        @Override
        public void TreeJumpedRectangular(Boolean finished) {
            // postValue can be called from any thread; when several values are posted before the
            // main thread runs, observers get only the last one.
            mBoxStatusLiveData.postValue(finished);
        }
    };

    private final PribeZo_2<Integer> tickListener = new PribeZo_2<Integer>() {
        @Override
        public void TreeJumpedRectangular(Integer millisUntilFinished) {
            mBoxCountDownLiveData.postValue(millisUntilFinished);
        }
    };

    public CreditStatusViewModel(@NonNull Application application) {
        super(application);
        com.drasato.vpn.common.GamutPanningComposer.PribeZo_2.BloodCountryCervical().JsDoubleAbsolute(statusListener);
        com.drasato.vpn.common.GamutPanningComposer.PribeZo_2.BloodCountryCervical().NodeSensorTransformed(tickListener);
    }

    public MutableLiveData<Boolean> getBoxStatusLiveData() {
        return mBoxStatusLiveData;
    }

    public MutableLiveData<Integer> getBoxCountDownLiveData() {
        return mBoxCountDownLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes the same field instances that the constructor added, so the shared object stops
        // holding this model once it is cleared.
        com.drasato.vpn.common.GamutPanningComposer.PribeZo_2.BloodCountryCervical().GamutPanningComposer(statusListener);
        com.drasato.vpn.common.GamutPanningComposer.PribeZo_2.BloodCountryCervical().AnonRebuildCurrently(tickListener);
    }
}
