package PribeZo.StopTestingIterations.TreeJumpedRectangular.NodeSensorTransformed;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zzc;

/**
 * Static entry points only; the private constructor prevents instances.
 */
public final class JsDoubleAbsolute_2 {
    private JsDoubleAbsolute_2() {
    }

    /**
     * Loads a consent form.
     *
     * @param context         The context for loading the consent form.
     * @param successListener The success callback for the consent form load.
     * @param failureListener The failure callback for the consent form load.
     */
    public static void BloodCountryCervical(Context context,
            BloodCountryCervical_2 successListener, TreeJumpedRectangular_2 failureListener) {
        // Exactly one of the two listeners is expected to be called, depending on whether the load
        // succeeds.
        zzc.zza(context).zzb().zza(successListener, failureListener);

    }

    /**
     * Returns the consent information.
     */
    public static PribeZo_2 TreeJumpedRectangular(Context context) {
        // Each call goes through the context-based lookup instead of caching the result in this
        // class.
        return zzc.zza(context).zza();
    }

    /**
     * Success callback, handed a form object that can then be shown.
     */
    public interface BloodCountryCervical_2 {
        /**
         * Called when a form is successfully loaded.
         *
         * @param consentForm a consent form utility object for interacting with the form.
         */
        void onConsentFormLoadSuccess(PribeZo.StopTestingIterations.TreeJumpedRectangular.NodeSensorTransformed.BloodCountryCervical_2 consentForm);
    }

    /**
     * Failure callback, handed the error that describes why loading failed.
     */
    public interface TreeJumpedRectangular_2 {
        /**
         * Called when the form has failed to load.
         *
         * @param formError provides details about the load failure.
         */
        void onConsentFormLoadFailure(NodeSensorTransformed_2 formError);
    }
}
