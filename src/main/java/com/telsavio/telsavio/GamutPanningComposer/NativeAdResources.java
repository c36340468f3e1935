/*
 * Static registry of resource ids for native ad views: five layout ids, a back drawable, a button
 * drawable and six text colors. Each id starts at NOT_SET (-1) until the host app sets it. The
 * eight drawable and color ids can be set in one setNativeResources call or one by one through
 * their own setters. Both paths write the same fields, so whichever runs last decides the value.
 * Layouts are set only one at a time, and there is no content background drawable as in the
 * full-screen holder.
 */
package com.telsavio.telsavio.GamutPanningComposer;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

public class NativeAdResources {
    /**
     * Marks an id the host app has not supplied; every field below starts with it.
     */
    public static final int NOT_SET = -1;

    @DrawableRes
    private static int backDrawableRes = NOT_SET;
    @LayoutRes
    private static int unifiedNativeLayoutRes = NOT_SET;
    @LayoutRes
    private static int unifiedNativeViewLayoutRes = NOT_SET;
    /**
     * Horizontal and vertical variants are stored apart, so setting one leaves the other at its
     * own value, which may still be -1.
     */
    @LayoutRes
    private static int appFullViewLayoutRes = NOT_SET;
    @LayoutRes
    private static int appFullViewVerticalLayoutRes = NOT_SET;
    @LayoutRes
    private static int webFullViewVerticalLayoutRes = NOT_SET;

    @ColorRes
    private static int advertiserTextColorRes = NOT_SET;
    @ColorRes
    private static int btnTextColorRes = NOT_SET;
    @DrawableRes
    private static int btnDrawableRes = NOT_SET;
    @ColorRes
    private static int headlineTextColorRes = NOT_SET;
    @ColorRes
    private static int bodyTextColorRes = NOT_SET;
    @ColorRes
    private static int priceTextColorRes = NOT_SET;
    @ColorRes
    private static int storeTextColorRes = NOT_SET;

    @LayoutRes
    public static int getUnifiedNativeLayoutRes() {
        return unifiedNativeLayoutRes;
    }

    public static void setUnifiedNativeLayoutRes(int admobUnifiedNativeView) {
        NativeAdResources.unifiedNativeLayoutRes = admobUnifiedNativeView;
    }

    /**
     * A separate field from unifiedNativeLayoutRes with its own setter; setting one does not fill
     * in the other.
     */
    public static int getUnifiedNativeViewLayoutRes() {
        return unifiedNativeViewLayoutRes;
    }

    public static void setUnifiedNativeViewLayoutRes(int admobUnifiedNativeView) {
        NativeAdResources.unifiedNativeViewLayoutRes = admobUnifiedNativeView;
    }

    public static void setAppFullViewLayoutRes(int admobAppFullView) {
        NativeAdResources.appFullViewLayoutRes = admobAppFullView;
    }

    public static int getAppFullViewLayoutRes() {
        return appFullViewLayoutRes;
    }

    public static int getWebFullViewVerticalLayoutRes() {
        return webFullViewVerticalLayoutRes;
    }

    public static void setWebFullViewVerticalLayoutRes(int admobWebFullViewVertical) {
        webFullViewVerticalLayoutRes = admobWebFullViewVertical;
    }

    public static int getAppFullViewVerticalLayoutRes() {
        return appFullViewVerticalLayoutRes;
    }

    public static void setAppFullViewVerticalLayoutRes(int admobAppFullViewVertical) {
        appFullViewVerticalLayoutRes = admobAppFullViewVertical;
    }

    /**
     * The order is back drawable, button drawable, button text color, then advertiser, headline,
     * body, price and store colors. All are ints, so a swapped pair compiles and only shows up as
     * wrong styling at runtime. Every call replaces all eight fields.
     */
    public static void setNativeResources(
            @DrawableRes int nativeBackDrawableRes, @DrawableRes int nativeBtnDrawableRes,
            @ColorRes int nativeBtnTextColorRes, @ColorRes int nativeAdverstiserTextColorRes,
            @ColorRes int nativeHeadLineTextColorRes,
            @ColorRes int nativeBodyTextColorRes, @ColorRes int nativePriceTextColorRes
            , @ColorRes int nativeStoreTextColorRes) {
        NativeAdResources.backDrawableRes = nativeBackDrawableRes;
        NativeAdResources.btnDrawableRes = nativeBtnDrawableRes;
        NativeAdResources.btnTextColorRes = nativeBtnTextColorRes;
        NativeAdResources.advertiserTextColorRes = nativeAdverstiserTextColorRes;
        NativeAdResources.headlineTextColorRes = nativeHeadLineTextColorRes;
        NativeAdResources.bodyTextColorRes = nativeBodyTextColorRes;
        NativeAdResources.priceTextColorRes = nativePriceTextColorRes;
        NativeAdResources.storeTextColorRes = nativeStoreTextColorRes;

    }

    @DrawableRes
    public static int getBackDrawableRes() {
        return backDrawableRes;
    }

    /**
     * Overrides the back drawable from setNativeResources, and a later setNativeResources call
     * overrides it again.
     */
    public static void setBackDrawableRes(int nativeBackDrawableRes) {
        NativeAdResources.backDrawableRes = nativeBackDrawableRes;
    }

    @ColorRes
    public static int getAdvertiserTextColorRes() {
        return advertiserTextColorRes;
    }

    /**
     * Like the other single-value setters below, it changes one field and leaves the rest of the
     * bulk-set group as it is.
     */
    public static void setAdvertiserTextColorRes(int nativeAdvertiserTextColorRes) {
        NativeAdResources.advertiserTextColorRes = nativeAdvertiserTextColorRes;
    }

    @ColorRes
    public static int getBtnTextColorRes() {
        return btnTextColorRes;
    }

    public static void setBtnTextColorRes(int nativeBtnTextColorRes) {
        NativeAdResources.btnTextColorRes = nativeBtnTextColorRes;
    }

    @DrawableRes
    public static int getBtnDrawableRes() {
        return btnDrawableRes;
    }

    public static void setBtnDrawableRes(int nativeBtnDrawableRes) {
        NativeAdResources.btnDrawableRes = nativeBtnDrawableRes;
    }

    @ColorRes
    public static int getHeadlineTextColorRes() {
        return headlineTextColorRes;
    }

    public static void setHeadlineTextColorRes(int nativeHeadlineTextColorRes) {
        NativeAdResources.headlineTextColorRes = nativeHeadlineTextColorRes;
    }

    @ColorRes
    public static int getBodyTextColorRes() {
        return bodyTextColorRes;
    }

    public static void setBodyTextColorRes(int nativeBodyTextColorRes) {
        NativeAdResources.bodyTextColorRes = nativeBodyTextColorRes;
    }

    @ColorRes
    public static int getPriceTextColorRes() {
        return priceTextColorRes;
    }

    public static void setPriceTextColorRes(int nativePriceTextColorRes) {
        NativeAdResources.priceTextColorRes = nativePriceTextColorRes;
    }

    @ColorRes
    public static int getStoreTextColorRes() {
        return storeTextColorRes;
    }

    public static void setStoreTextColorRes(int nativeStoreTextColorRes) {
        NativeAdResources.storeTextColorRes = nativeStoreTextColorRes;
    }
}
