package PribeZo.StopTestingIterations.TreeJumpedRectangular.NodeSensorTransformed;

import android.app.Activity;

import androidx.annotation.Nullable;

/**
 * Utility class to interact with a successfully loaded form.
 */
public interface BloodCountryCervical_2 {
    /**
     * Shows the consent form.
     *
     * @param activity The hosting activity.
     * @param onConsentFormDismissedListener callback for form dismissal.
     */
    public void show(Activity activity,
            TreeJumpedRectangular_2 onConsentFormDismissedListener);

    /**
     * Callback for dismissal of a shown form; the error argument is null when dismissal did not
     * fail.
     */
    interface TreeJumpedRectangular_2 {
        /**
         * Called when the consent form is dismissed.
         */
        void TreeJumpedRectangular(@Nullable NodeSensorTransformed_2 formError);
    }
}
