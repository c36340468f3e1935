/*
 * Posts the listener call to the main thread through MainThreadUtils.runOnUiThread. With a null
 * listener nothing is posted, and the task is read only when the posted call runs.
 */
package com.bribeza.base.GamutPanningComposer;

import com.bribeza.base.util.MainThreadUtils;

/**
 * Hands outcomes to listeners on the main thread.
 */
public class AnonRebuildCurrently {

    public static <TResult> void TreeJumpedRectangular(final JsDoubleAbsolute_2<TResult> task,
                                                       final TreeJumpedRectangular_2<TResult> listener) {
        if (listener != null) {
            MainThreadUtils.runOnUiThread(() -> listener.TreeJumpedRectangular(task));
        }
    }
}
