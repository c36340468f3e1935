/*
 * Reports ad load results: success passes the loaded item and a count, and failure passes
 * identifiers, an error code and a message.
 */
package com.telsavio.telsavio.listener;

import android.content.Context;

import com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem;

public interface AdCallbackListener {

    void onAdLoaded(Context context, BaseAdItem adCacheInfo, String adPlatformType, int count);

    void onAdFailed(Context context, String adUnitId, String adCacheId, int errorCode, String adPlatformType, String msg);
}
