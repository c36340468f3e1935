/*
 * Subclasses implement loadAd, which takes a platform type and a layout resource, and showAd,
 * which takes a cache id. getItem exposes the SDK object held in mItem.
 */
package com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.telsavio.telsavio.listener.AdBaseListener;

/**
 * Adds load/show entry points to BaseAdItem with the listener type fixed to
 * AdBaseListener.
 */
public abstract class AdLoader<T> extends BaseAdItem<AdBaseListener, T> {

    /**
     * Returns null until something sets mItem.
     */
    public T getItem() {
        return mItem;
    }

    public abstract void loadAd(@NonNull Context context, String platformType, ViewGroup containerLayout, @LayoutRes int resId, AdBaseListener adShowListener);

    public abstract void showAd(@NonNull Context context, String adCacheId, ViewGroup containerLayout, AdBaseListener adShowListener);
}
