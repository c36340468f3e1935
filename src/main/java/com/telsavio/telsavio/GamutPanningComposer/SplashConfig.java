/*
 * Static holder of resource ids for the splash screen: logo, app name string, name text color,
 * bottom background, skip button and bottom button text color. All six start at NOT_SET (-1).
 */
package com.telsavio.telsavio.GamutPanningComposer;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class SplashConfig {
    public static final int NOT_SET = -1;


    private static int logoResId = NOT_SET;
    @StringRes
    private static int appNameResId = NOT_SET;
    @ColorRes
    private static int appNameColorResId = NOT_SET;
    @DrawableRes
    private static int bottomBackResId = NOT_SET;
    @DrawableRes
    private static int skipBtnResId = NOT_SET;
    @ColorRes
    private static int splashBottomBtnColorResId = NOT_SET;


    /**
     * This is the only setter, so every call replaces all six ids together. To change one, the
     * caller must pass the others again, in this order, since all are ints.
     */
    public static void setSplashConfig(int appLogoRes, @StringRes int appNameRes,
                                       @ColorRes int appNameTextcolorRes, @DrawableRes int splashBottomBackRes,
                                       @DrawableRes int splashSkipBtnRes, @ColorRes int splashBottomBtnTextcolorRes) {
        logoResId = appLogoRes;
        appNameResId = appNameRes;
        appNameColorResId = appNameTextcolorRes;
        bottomBackResId = splashBottomBackRes;
        skipBtnResId = splashSkipBtnRes;
        splashBottomBtnColorResId = splashBottomBtnTextcolorRes;
    }

    /**
     * Returns -1 until setSplashConfig has run; callers need to handle that before using the id.
     */
    public static int getAppLogoRes() {
        return logoResId;
    }

    @StringRes
    public static int getAppNameRes() {
        return appNameResId;
    }

    @ColorRes
    public static int getAppNameTextColorRes() {
        return appNameColorResId;
    }

    @DrawableRes
    public static int getSplashBottomBackRes() {
        return bottomBackResId;
    }

    @DrawableRes
    public static int getSplashSkipBtnRes() {
        return skipBtnResId;
    }

    @ColorRes
    public static int getSplashBottomBtnTextColorRes() {
        return splashBottomBtnColorResId;
    }
}
