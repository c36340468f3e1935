/*
 * Counts the application's started activities so it can tell when the app as a whole moves between
 * foreground and background, and passes those changes to one static listener. A
 * configuration-change flag, set on a stop and read on the next start, keeps a rotation from
 * counting as leaving and returning. When the app goes to the background while HotSplashManager
 * marks a fullscreen ad as shown, it passes the stored ad configuration to PribeZo_2 and reports a
 * click to the manager's ad listener. The listener and the callbacks object are static and shared
 * by all callers of register.
 */
package com.telsavio.handler.hotsplash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2;

public class HotSplashLifecycle {

    /**
     * Set by register; while null, transitions are still counted but not reported.
     */
    private static HotSplashListener listener;

    public interface HotSplashListener {
        void onForeground(Activity activity);

        void onBackground();
    }

    private static Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        // Number of activities between onStart and onStop; the app is in the foreground while this
        // is above zero.
        private int startedCount = 0;
        // Set when the last stop came from an activity being recreated for a configuration change.
        private boolean isChangingConfiguration = false;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
            // Only the step from zero to one counts as entering the foreground; opening a second
            // activity takes the count from 1 to 2 and reports nothing.
            if (startedCount == 1 && !isChangingConfiguration && listener != null) {
                listener.onForeground(activity);
            }
            // Cleared after every start so the flag only covers the start that directly follows a
            // recreation stop.
            isChangingConfiguration = false;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount--;
            // Read before the check below, so a stop caused by recreation, which is followed at
            // once by a new start, is not reported as background.
            isChangingConfiguration = activity.isChangingConfigurations();
            if (startedCount == 0 && !isChangingConfiguration) {
                if (HotSplashManager.isDidShowFullscreenAds()) {
                    com.telsavio.handler.base.TreeJumpedRectangular_2 adConfig = HotSplashManager.getAdConfig();
                    // getAdConfig returns an empty config when configure never ran, so adConfig is
                    // never null here.
                    PribeZo_2.StopTestingIterations(activity, adConfig.AnonRebuildCurrently(), adConfig.ModesFailureAssociated(), adConfig.GamutPanningComposer(), adConfig.WeakProtectVertically(), 0L);
                    if (HotSplashManager.getListener() != null) {
                        HotSplashManager.getListener().onAdClicked(adConfig.AnonRebuildCurrently(), adConfig.GamutPanningComposer(), adConfig.WeakProtectVertically(), 0);
                    }
                }
                if (listener != null) {
                    listener.onBackground();
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    /**
     * Replaces any earlier listener with l.
     */
    public static void register(Application application, HotSplashListener l) {
        listener = l;
        application.registerActivityLifecycleCallbacks(callbacks);
    }

    public static void unregister(Application application) {
        // Leaves the listener and the counters as they are, so registering again later starts from
        // the old counts.
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }

}
