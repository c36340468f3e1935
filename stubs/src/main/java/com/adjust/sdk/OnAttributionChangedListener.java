/*
 * Stand-in for the Adjust SDK (see Adjust here).
 */
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
