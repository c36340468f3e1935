package com.bribeza.base.GamutPanningComposer;

import androidx.annotation.NonNull;

/**
 * Receives the outcome of a request, on the main thread.
 */
public interface TreeJumpedRectangular_2<TResult> {

    void TreeJumpedRectangular(@NonNull JsDoubleAbsolute_2<TResult> task);
}
