/*
 * Static registry of layout, drawable and color resource ids for full-screen ad views. Every id
 * starts at NOT_SET (-1) and stays there until the host app sets it, so readers must check for -1
 * before using one. Nine ids are set together by setFullResources. The overlay drawable and the
 * two layouts have their own setters, so each group can be configured alone.
 */
package com.telsavio.telsavio.GamutPanningComposer;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

public class FullScreenAdResources {
    /**
     * Marks an id the host app has not supplied; every field below starts with it.
     */
    public static final int NOT_SET = -1;

    @DrawableRes
    private static int overlayDrawable = NOT_SET;

    @DrawableRes
    private static int fullContentBackDrawable = NOT_SET;
    @LayoutRes
    private static int fullLayout = NOT_SET;
    @LayoutRes
    private static int unifiedFullViewLayout = NOT_SET;

    @DrawableRes
    private static int fullBackDrawable = NOT_SET;
    @ColorRes
    private static int fullAdvertiserTextColor = NOT_SET;
    @ColorRes
    private static int fullBtnTextColor = NOT_SET;
    @DrawableRes
    private static int fullBtnDrawable = NOT_SET;
    @ColorRes
    private static int fullHeadlineTextColor = NOT_SET;
    @ColorRes
    private static int fullBodyTextColor = NOT_SET;
    @ColorRes
    private static int fullPriceTextColor = NOT_SET;
    @ColorRes
    private static int fullStoreTextColor = NOT_SET;

    public static int getFullLayout() {
        return fullLayout;
    }

    public static void setFullLayout(int telsavioFullLayoutView) {
        FullScreenAdResources.fullLayout = telsavioFullLayoutView;
    }

    @LayoutRes
    public static int getUnifiedFullViewLayout() {
        return unifiedFullViewLayout;
    }

    public static void setUnifiedFullViewLayout(int admobUnifiedFullView) {
        FullScreenAdResources.unifiedFullViewLayout = admobUnifiedFullView;
    }

    /**
     * All parameters are plain ints, so the compiler cannot catch a swapped pair. The order is
     * back drawable, button drawable, button text color, then advertiser, headline, body, price
     * and store colors, then content back drawable. Each call overwrites all nine fields, with
     * NOT_SET too if that is passed.
     */
    public static void setFullResources(@DrawableRes int fullBackDrawableRes, @DrawableRes int fullBtnDrawableRes,
                                        @ColorRes int fullBtnTextColorRes, @ColorRes int fullAdverstiserTextColorRes,
                                        @ColorRes int fullHeadLineTextColorRes,
                                        @ColorRes int fullBodyTextColorRes , @ColorRes int fullPriceTextColorRes
            ,@ColorRes int fullStoreTextColorRes,@DrawableRes int fullContentBackDrawableRes) {
        FullScreenAdResources.fullBackDrawable = fullBackDrawableRes;
        FullScreenAdResources.fullBtnDrawable  = fullBtnDrawableRes;
        FullScreenAdResources.fullBtnTextColor = fullBtnTextColorRes;
        FullScreenAdResources.fullAdvertiserTextColor = fullAdverstiserTextColorRes;
        FullScreenAdResources.fullHeadlineTextColor  = fullHeadLineTextColorRes;
        FullScreenAdResources.fullBodyTextColor = fullBodyTextColorRes;
        FullScreenAdResources.fullPriceTextColor = fullPriceTextColorRes;
        FullScreenAdResources.fullStoreTextColor = fullStoreTextColorRes;
        FullScreenAdResources.fullContentBackDrawable = fullContentBackDrawableRes;

    }

    @DrawableRes
    public static int getFullBackDrawable() {
        return fullBackDrawable;
    }

    @ColorRes
    public static int getFullAdvertiserTextColor() {
        return fullAdvertiserTextColor;
    }

    @DrawableRes
    public static int getFullBtnDrawable() {
        return fullBtnDrawable;
    }

    @ColorRes
    public static int getFullBtnTextColor() {
        return fullBtnTextColor;
    }

    @ColorRes
    public static int getFullHeadlineTextColor() {
        return fullHeadlineTextColor;
    }

    @ColorRes
    public static int getFullBodyTextColor() {
        return fullBodyTextColor;
    }

    @ColorRes
    public static int getFullPriceTextColor() {
        return fullPriceTextColor;
    }

    @ColorRes
    public static int getFullStoreTextColor() {
        return fullStoreTextColor;
    }

    @DrawableRes
    public static int getOverlayDrawable() {
        return overlayDrawable;
    }

    /**
     * Kept apart from setFullResources, so a later setFullResources call leaves the overlay id
     * unchanged.
     */
    public static void setOverlayDrawable(@DrawableRes int btnDrawableRes) {
        FullScreenAdResources.overlayDrawable = btnDrawableRes;
    }

    /**
     * Written only through the last argument of setFullResources.
     */
    @DrawableRes
    public static int getFullContentBackDrawable() {
        return fullContentBackDrawable;
    }
}
