package com.telsavio.telsavio.mvvm;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem;

/**
 * View-model-level record of the latest ad the house-ad slot (600000) loaded. The slot reports
 * every load here; nothing reads the record yet.
 */
public class TreeJumpedRectangular_2 {

    private static TreeJumpedRectangular_2 instance;

    private final MutableLiveData<BaseAdItem> loadedAd = new MutableLiveData<>();

    public static synchronized TreeJumpedRectangular_2 BloodCountryCervical() {
        if (instance == null) {
            instance = new TreeJumpedRectangular_2();
        }
        return instance;
    }

    /**
     * Load callbacks may come from any thread, so the value is posted.
     */
    public void StopTestingIterations(Context context, BaseAdItem adItem, String platformType, int priority) {
        loadedAd.postValue(adItem);
    }
}
