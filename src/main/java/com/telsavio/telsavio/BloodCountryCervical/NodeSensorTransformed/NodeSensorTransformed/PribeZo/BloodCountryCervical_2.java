/*
 * Places one IronSource banner into a caller's container and reports its load, failure, click and
 * dismiss events to a tracking call. PribeZo builds the banner on first use through createBanner,
 * which initializes the SDK and wraps the banner in an inflated layout, then attaches a listener
 * and starts the load. The banner layout field is shared across calls, so every later call reuses
 * that first banner, whatever container or size it passes. Each load also registers the
 * process-wide impression listener, which guards itself against repeat registration.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.PribeZo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.telsavio.telsavio.R;

import java.lang.ref.WeakReference;

public class BloodCountryCervical_2 {

    private boolean initialized;

    private IronSourceBannerLayout bannerLayout;

    /**
     * Returns without work if a banner already exists, so the SDK init and view inflation run at
     * most once per instance.
     */
    private void createBanner(@NonNull Activity activity, @NonNull ViewGroup viewGroup, ISBannerSize size) {
        if (viewGroup == null) {
            return;
        }
        if (bannerLayout != null) {
            return;
        }

        // The SDK is initialized for the banner unit only, using a key constant held in another
        // class, before a banner is created from it.
        IronSource.init(activity, com.telsavio.telsavio.JsDoubleAbsolute.BloodCountryCervical_2.StopTestingIterations, IronSource.AD_UNIT.BANNER);
        bannerLayout = IronSource.createBanner(activity, size);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        // Inflating with a null parent leaves the root without layout params, so the params passed
        // to addView below decide its size in the container.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.layout_banner,
                null);
        ViewGroup frameLayout = (ViewGroup) rootView;
        frameLayout.removeAllViews();
        viewGroup.removeAllViews();
        frameLayout.addView(bannerLayout);
        viewGroup.addView(frameLayout, 0, params);
    }

    /**
     * Maps a numeric size code to an SDK size: 1 gives BANNER, 2 LARGE, 3 RECTANGLE, and any other
     * value, such as 0 or 7, falls to SMART.
     */
    private static ISBannerSize toBannerSize(int sizeType) {
        switch (sizeType) {
            case 1:
                return ISBannerSize.BANNER;
            case 2:
                return ISBannerSize.LARGE;
            case 3:
                return ISBannerSize.RECTANGLE;
            default:
                return ISBannerSize.SMART;
        }
    }

    /**
     * The size argument only matters on the first call; once the banner exists, it stays in the
     * container it was first placed in, and later calls only set a new listener and load again.
     */
    public void PribeZo(@NonNull Activity activity, @NonNull final ViewGroup container, ISBannerSize size) {
        if (container == null) {
            return;
        }
        if (bannerLayout == null) {
            createBanner(activity, container, size);
        }
        if (bannerLayout == null) {
            return;
        }

        // Banner ad listener
        final WeakReference<Activity> activityRef = new WeakReference<>(activity);
        // The listener reaches the activity only through a weak reference; each callback posts its
        // work to the UI thread through that activity.
        bannerLayout.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        container.setVisibility(View.VISIBLE);
                        // Tracking api request for banner ad load success
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activityRef.get(), 31, "banner",
                                "ironsource", "", "", "", "",
                                "", "", "", -9999, "");
                    }
                });
            }

            // The failure callback is the only one that fills the last two tracking arguments with
            // the SDK's error code and message; the other callbacks pass -9999 and an empty string
            // there.
            @Override
            public void onBannerAdLoadFailed(final IronSourceError ironSourceError) {
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Tracking api request for banner ad load failure
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activityRef.get(), 32, "banner",
                                "ironsource", "", "", "", "",
                                "", "", "", ironSourceError.getErrorCode(), ironSourceError.getErrorMessage());
                        String log = "ironsource banner loaded failed：" + ironSourceError.getErrorCode() + ";" +
                                ironSourceError.getErrorMessage();
                    }
                });
            }

            @Override
            public void onBannerAdClicked() {
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Tracking api request for banner ad click
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activityRef.get(), 41, "banner",
                                "ironsource", "", "", "", "",
                                "", "", "", -9999, "");
                    }
                });
            }

            @Override
            public void onBannerAdScreenPresented() {
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onBannerAdScreenDismissed() {
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Tracking api request for banner ad screen dismissed
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activityRef.get(), 51, "banner",
                                "ironsource", "", "", "", "",
                                "", "", "", -9999, "");
                    }
                });
            }

            @Override
            public void onBannerAdLeftApplication() {
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });

        // Loading starts only after the listener is set, so the first result reaches it.
        IronSource.loadBanner(bannerLayout);
        // Registers the app-wide impression listener from the application context; repeat calls
        // return early inside it.
        com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.TreeJumpedRectangular_2.TreeJumpedRectangular(activity.getApplicationContext());

    }

}
