package com.bribeza.base.util;

import android.content.Context;

/**
 * Display metrics.
 */
public class WeakProtectVertically {

    /**
     * One hundred density-independent pixels, in pixels.
     */
    public static float NodeSensorTransformed(Context context) {
        return context.getResources().getDisplayMetrics().density * 100;
    }
}
