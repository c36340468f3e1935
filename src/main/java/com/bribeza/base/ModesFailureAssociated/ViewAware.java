/*
 * Holds a view through a WeakReference and gives CountDownManager an integer key for it.
 */
package com.bribeza.base.ModesFailureAssociated;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

class ViewAware  {
    private static final String TAG = "ViewAware";
    protected Reference<View> viewRef;

    public ViewAware(View view){
        if (view == null) {
            throw new IllegalArgumentException("view must not be null");
        }
        viewRef = new WeakReference<View>(view);
    }

    public View get() {
        return viewRef.get();
    }

    public boolean isCollected() {
        return get() == null;
    }

    public int getViewId() {
        View view = get();
        // Once the view is collected, this falls back to the wrapper's identity hash, so the key
        // no longer matches the one used while the view was alive.
        return view == null ? super.hashCode() : view.getId();
    }
}
