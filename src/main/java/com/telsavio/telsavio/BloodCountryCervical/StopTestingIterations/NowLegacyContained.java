package com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem;
import com.telsavio.telsavio.listener.AdBaseListener;

/**
 * A rewarded scene group (300000 unless a subclass names another). Unlike the other groups, the
 * cached ad reports straight to the caller's listener, so that its skip and reward events reach
 * the caller; the cache is refilled as soon as an ad is taken.
 */
public abstract class NowLegacyContained extends BloodCountryCervical_2<BaseAdItem> {

    public NowLegacyContained() {
        this(300000);
    }

    public NowLegacyContained(int adScenesType) {
        super(adScenesType);
    }

    @Override
    public void ButEffortComplexity(@NonNull Context context, String adScenes, AdBaseListener listener) {
        BaseAdItem ad = NodeSensorTransformed(context);
        if (ad != null) {
            ad.show(context, adScenes, listener);
            WeakProtectVertically(context);
        }
    }
}
