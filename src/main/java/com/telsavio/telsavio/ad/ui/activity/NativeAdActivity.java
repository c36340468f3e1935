/*
 * Shows one pending native ad full screen, rendering it into a container and reporting shown and
 * closed events to a listener. The ad and its cache id, unit id and platform type are read from
 * static pending fields on TreeJumpedRectangular_2, and the listener is looked up in AdLoadTracker
 * by unit id. The back key, the close button and any rendering failure all leave through dismiss,
 * which destroys the ad, reports the close, clears the pending ad and finishes.
 */
package com.telsavio.telsavio.ad.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.BloodCountryCervical.AdLoadTracker;
import com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.BloodCountryCervical.TreeJumpedRectangular_2;
import com.telsavio.telsavio.R;
import com.telsavio.telsavio.listener.AdBaseListener;

public class NativeAdActivity  extends AppCompatActivity implements View.OnClickListener {


    private NativeAd mNativeAd;
    private AdBaseListener mIAdShowListener;
    private String mAdCacheId;
    private String mAdUnitId;
    private String mAdUnitType;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context such as the application;
     * a failed launch is only printed, so the caller gets no signal.
     */
    public static void start(Context context) {
        try {
            Intent intent = new Intent();
            intent.setClass(context, NativeAdActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // If the superclass setup throws, the screen finishes before any layout is set.
        try {
            super.onCreate(savedInstanceState);
        } catch (Throwable throwable) {
            finish();
            throwable.printStackTrace();
            return;
        }

        // setStatusBarColor exists from API 21 (Lollipop), so older devices keep the default
        // status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(com.telsavio.telsavio.GamutPanningComposer.StatusToolbarColors.getStatusBarColor()));
        }
        setContentView(R.layout.native_ad_full_screen_layout);
        findViewById(R.id.iv_admob_native_close).setOnClickListener(NativeAdActivity.this);
        initAdData();
    }



    /**
     * 初始化广告数据
     */
    private void initAdData() {
        ViewGroup container = (ViewGroup) findViewById(R.id.frame_full_view_container);

        // With no pending ad, dismiss runs before the ids and the listener are read, so no closed
        // callback fires and clearAd gets a null unit id.
        mNativeAd = TreeJumpedRectangular_2.pendingNativeAd;
        if (mNativeAd == null) {
            dismiss();
            return;
        }
        mAdCacheId = TreeJumpedRectangular_2.pendingAdCacheId;
        mAdUnitId = TreeJumpedRectangular_2.pendingAdUnitId;
        mAdUnitType = TreeJumpedRectangular_2.pendingPlatformType;
        mIAdShowListener = AdLoadTracker.getListener(mAdUnitId);
        try {
            com.telsavio.telsavio.ad.ui.TreeJumpedRectangular_2 builder = new com.telsavio.telsavio.ad.ui.TreeJumpedRectangular_2();
            // The builder's NodeSensorTransformed result is passed as the isContentAd flag to both
            // view-building paths below.
            boolean isContentAd = builder.NodeSensorTransformed(mNativeAd);
            NativeAdView adView;
            // A non-empty store value selects the TreeJumpedRectangular and JsDoubleAbsolute pair;
            // otherwise PribeZo and AnonRebuildCurrently build and bind the view.
            if (!TextUtils.isEmpty(mNativeAd.getStore())) {
                adView = builder.TreeJumpedRectangular(getApplicationContext(), isContentAd);
                builder.JsDoubleAbsolute(mNativeAd, adView, isContentAd);
            } else {
                adView = builder.PribeZo(getApplicationContext(), isContentAd);
                builder.AnonRebuildCurrently(mNativeAd, adView);
            }
            container.removeAllViews();
            container.addView(adView);
        } catch (Exception e) {
            dismiss();
            return;
        } catch (Throwable throwable) {
            dismiss();
            return;
        }
        // Shown is reported only once the ad view is attached to the container.
        if (mIAdShowListener != null) {
            mIAdShowListener.onAdShown(mAdCacheId, mAdUnitType, mAdUnitId);
        }
    }


    @Override
    public void onBackPressed() {
        dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_admob_native_close) {
            dismiss();
        }
    }

    /**
     * The ad is destroyed and the close reported before the pending entry for this unit is cleared
     * and the screen finishes.
     */
    private void dismiss() {
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }

        if (mIAdShowListener != null) {
            mIAdShowListener.onAdClosed(mAdCacheId, mAdUnitType, mAdUnitId);
        }
        TreeJumpedRectangular_2.clearAd(mAdUnitId);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
