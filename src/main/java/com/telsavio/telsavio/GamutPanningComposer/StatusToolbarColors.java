/*
 * Holds the status bar color, toolbar background and toolbar text color as resource ids. Each has
 * a default from R.color, so readers get a real id, not a -1 marker, even if setColors is never
 * called.
 */
package com.telsavio.telsavio.GamutPanningComposer;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.telsavio.telsavio.R;

public class StatusToolbarColors {

    @ColorRes
    private static int statusBarColorRes = R.color.text_gray;
    @DrawableRes
    private static int toolBarColorRes = R.color.white;
    @ColorRes
    private static int toolBarTextColorRes = R.color.black;


    @ColorRes
    public static int getStatusBarColor() {
        return statusBarColorRes;
    }

    @DrawableRes
    public static int getToolBarColor() {
        return toolBarColorRes;
    }

    @ColorRes
    public static int getToolBarTextColor() {
        return toolBarTextColorRes;
    }

    /**
     * Replaces all three at once, in the order status bar, toolbar background, toolbar text.
     */
    public static void setColors(@ColorRes int statusBarColor,
                                 @DrawableRes int toolBarColor, @ColorRes int toolBarTextColor) {
        statusBarColorRes = statusBarColor;
        toolBarColorRes = toolBarColor;
        toolBarTextColorRes = toolBarTextColor;
    }
}
