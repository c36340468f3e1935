package com.telsavio.telsavio.ad.platform.telsavio.bean;

import android.content.Context;
import android.content.Intent;

import com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem;
import com.telsavio.telsavio.ad.platform.telsavio.TelsaVioConstants;
import com.telsavio.telsavio.ad.platform.telsavio.TelsaVioPushManager;
import com.telsavio.telsavio.ad.ui.activity.TelsaVioAdActivity;
import com.telsavio.telsavio.listener.AdBaseListener;

import java.util.UUID;

/**
 * A loaded house ad: the picked creative plus the cache ids. TelsaVioNativeRenderer draws it into
 * a container; shown on its own it opens full screen in TelsaVioAdActivity.
 */
public class TreeJumpedRectangular_2 extends BaseAdItem<AdBaseListener, TelsaVioPushBean> {

    @Override
    public void setAdObject(TelsaVioPushBean ad, String adUnitId, String platformType, int weight) {
        this.mAdCacheId = UUID.randomUUID().toString();
        this.mAdUnitId = adUnitId;
        this.mPlatformType = platformType;
        this.mWeight = weight;
        this.mCreateTime = System.currentTimeMillis();
        this.mItem = ad;
    }

    /**
     * The creative, null until setAdObject.
     */
    public TelsaVioPushBean NodeSensorTransformed() {
        return mItem;
    }

    @Override
    public void show(Context context, String adScenes, AdBaseListener adShowListener) {
        AnonRebuildCurrently(context, adShowListener, adScenes);
    }

    /**
     * The activity reads its listener from TelsaVioPushManager, so it is handed over there before
     * the start. The scene is not needed by the screen.
     */
    public void AnonRebuildCurrently(Context context, AdBaseListener listener, String adScenes) {
        if (mItem == null) {
            return;
        }
        TelsaVioPushManager.getInstance().setShowListener(listener);

        Intent intent = new Intent(context, TelsaVioAdActivity.class);
        // Callers may pass the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(TelsaVioConstants.KEY_PUSH_BEAN, new TelsaVioSplashPushBean(mItem, getAdCacheId(), getPlatformId(), getPlatformType()));
        context.startActivity(intent);
    }
}
