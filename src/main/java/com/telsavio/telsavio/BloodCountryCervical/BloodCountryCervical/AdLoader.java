package com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.telsavio.telsavio.listener.StopTestingIterations_2;

/**
 * Adds load/show entry points to BaseAdItem with the listener type fixed to
 * StopTestingIterations_2.
 */
public abstract class AdLoader<T> extends BaseAdItem<StopTestingIterations_2, T> {

    public T getItem() {
        return mItem;
    }

    /**
     * resId is a layout resource used to lay out the ad inside containerLayout.
     */
    public abstract void loadAd(@NonNull Context context, String platformType, ViewGroup containerLayout, @LayoutRes int resId, StopTestingIterations_2 adShowListener);

    public abstract void showAd(@NonNull Context context, String adCacheId, ViewGroup containerLayout, StopTestingIterations_2 adShowListener);
}
