package com.telsavio.handler.JsDoubleAbsolute;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.handler.AnonRebuildCurrently.RewardAdFactory;
import com.telsavio.handler.AnonRebuildCurrently.SplashAdFactory;

/**
 * The two native sources that TreeJumpedRectangular_2 fills a container from: whether each has an
 * ad ready, and their preloads.
 */
public class JsDoubleAbsolute_2 extends AdCacheController {

    /**
     * Told when a native ad is shown in the container and when it is clicked.
     */
    public interface JsDoubleAbsolute_3 {
        void onShow();

        void onClick();
    }

    /**
     * Whether the first native source has an ad ready.
     */
    public static boolean NeedTransitSelection(@NonNull Context context) {
        return RewardAdFactory.getInstance().ModesFailureAssociated(context);
    }

    /**
     * Whether the second native source has an ad ready.
     */
    public static boolean FinDisposeVolatile(@NonNull Context context) {
        return SplashAdFactory.getInstance().ModesFailureAssociated(context);
    }

    /**
     * Preloads the first native source.
     */
    public static void PinchBinaryApplicable(@NonNull Context context) {
        RewardAdFactory.getInstance().WeakProtectVertically(context);
    }

    /**
     * Preloads the second native source.
     */
    public static void BytesMotionEvaluation(@NonNull Context context) {
        SplashAdFactory.getInstance().WeakProtectVertically(context);
    }

    /**
     * Preloads both native sources, as a scene is entered.
     */
    public static void ButEffortComplexity(@NonNull Context context) {
        PinchBinaryApplicable(context);
        BytesMotionEvaluation(context);
    }
}
