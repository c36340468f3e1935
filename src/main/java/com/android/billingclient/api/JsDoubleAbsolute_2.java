/*
 * Two-method callback: one call takes no arguments and the other receives a GamutPanningComposer.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface JsDoubleAbsolute_2 {
    void BloodCountryCervical();

    void TreeJumpedRectangular(@NonNull GamutPanningComposer purchaseRequest);
}
