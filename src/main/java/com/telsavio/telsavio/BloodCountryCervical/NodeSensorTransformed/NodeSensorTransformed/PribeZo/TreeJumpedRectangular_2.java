/*
 * Keeps one IronSource banner per container in a map, so several containers can each show their
 * own banner. BloodCountryCervical initializes the SDK, builds a fresh banner, puts it straight
 * into the container and records it, dropping the map entry again once the container detaches from
 * its window. PribeZo builds a banner only for a container not yet in the map, then attaches the
 * event-tracking listener, starts the load and registers the process-wide impression listener. A
 * container that detached and comes back therefore gets a new banner on its next PribeZo call.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.PribeZo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class TreeJumpedRectangular_2 {
    private boolean initialized;

    /**
     * Keyed by the container view itself; View does not override equals, so two distinct
     * containers never share an entry. Created lazily on first use.
     */
    private Map<ViewGroup, IronSourceBannerLayout> bannerLayouts;

    /**
     * Always builds a new banner, even for a container already mapped; the old entry is removed
     * and the container's children cleared, so the old banner leaves the view tree.
     */
    public void BloodCountryCervical(@NonNull Activity activity, @NonNull final ViewGroup viewGroup, ISBannerSize size) {
        if (viewGroup == null) {
            return;
        }
        if (bannerLayouts == null) {
            bannerLayouts = new HashMap<>();
        }
        if (bannerLayouts.containsKey(viewGroup)) {
            bannerLayouts.remove(viewGroup);
        }

        IronSource.init(activity, com.telsavio.telsavio.JsDoubleAbsolute.BloodCountryCervical_2.StopTestingIterations, IronSource.AD_UNIT.BANNER);
        IronSourceBannerLayout bannerLayout;
        // A null size falls back to SMART; for example, PribeZo called with a null size still gets
        // a SMART banner.
        if (size == null) {
            bannerLayout = IronSource.createBanner(activity, ISBannerSize.SMART);
        } else {
            bannerLayout = IronSource.createBanner(activity, size);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        // The banner becomes the container's only child at index 0, full width and content height
        // from the -1 and -2 params, with no wrapper layout.
        viewGroup.removeAllViews();
        viewGroup.addView(bannerLayout,0,params);
        bannerLayouts.put(viewGroup, bannerLayout);
        // A new listener is added on every call; each one removes itself on detach, so listeners do
        // not pile up across detach and reattach.
        viewGroup.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Removing the entry on detach stops the map from keeping a detached container and
                // its banner reachable, and makes the next PribeZo call rebuild.
                bannerLayouts.remove(viewGroup);
                v.removeOnAttachStateChangeListener(this);
            }
        });
    }

    /**
     * Unlike BloodCountryCervical, this reuses the mapped banner when one exists, so a repeat call
     * on an attached container only sets a new listener and reloads; the size is ignored then.
     */
    public void PribeZo(@NonNull Activity activity, @NonNull final ViewGroup container, ISBannerSize size) {
        if (container == null) {
            return;
        }
        if (bannerLayouts == null || !bannerLayouts.containsKey(container)) {
            BloodCountryCervical(activity, container, size);
        }
        IronSourceBannerLayout bannerLayout = bannerLayouts.get(container);
        if (bannerLayout == null) {
            return;
        }

        // Banner ad listener
        final WeakReference<Activity> activityRef = new WeakReference<>(activity);
        // Each callback posts to the UI thread through the weakly held activity; only a successful
        // load makes the container visible.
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

            // Only the failure callback passes the SDK error code and message into the last two
            // tracking arguments; the others pass -9999 and an empty string.
            @Override
            public void onBannerAdLoadFailed(final IronSourceError ironSourceError) {
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Tracking api request for banner ad load failure
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activityRef.get(), 32, "banner",
                                "ironsource", "", "", "", "",
                                "", "", "", ironSourceError.getErrorCode(), ironSourceError.getErrorMessage());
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

        // The load starts after the listener is set so the first result reaches it; the impression
        // listener call that follows registers only once per process.
        IronSource.loadBanner(bannerLayout);
        com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.TreeJumpedRectangular_2.TreeJumpedRectangular(activity.getApplicationContext());
    }

}
