/*
 * Declares a single callback contract that receives a context, an ad item, a key, a result
 * listener and an extra string.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface BloodCountryCervical_2 {
    void TreeJumpedRectangular(@NonNull Context context, com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem data, String key, com.telsavio.telsavio.listener.AdCallbackListener listener, String extra);
}
