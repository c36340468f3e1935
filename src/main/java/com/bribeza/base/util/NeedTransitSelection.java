/*
 * Reads the default locale on every call, so a language change at runtime is picked up without
 * caching.
 */
package com.bribeza.base.util;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * Layout direction of the current language.
 */
public class NeedTransitSelection {

    public static boolean TreeJumpedRectangular() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
