/*
 * Stand-in for Groupie's ExpandableItem (renamed JsDoubleAbsolute_2 in this build), which no
 * registry serves: the header row of an expandable group, told which group it opens and closes.
 */
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface JsDoubleAbsolute_2 {

    /** Groupie's setExpandableGroup. */
    void JsDoubleAbsolute(@NonNull NodeSensorTransformed_2 onToggleListener);
}
