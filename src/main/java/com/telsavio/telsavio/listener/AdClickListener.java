package com.telsavio.telsavio.listener;

import android.content.Context;

/**
 * Receives an ad click with its context, unit id and platform.
 */
public interface AdClickListener {

    void onAdClick(Context context, String adUnitId, String adPlatformType);
}
