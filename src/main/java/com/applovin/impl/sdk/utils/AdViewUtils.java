package com.applovin.impl.sdk.utils;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdkUtils;

public class AdViewUtils
{
    @Nullable
    public static AppLovinAdSize getAdSizeFromAttributes(@Nullable AttributeSet attrs)
    {
        AppLovinAdSize resultAdSize = null;

        if ( attrs == null )
        {
            return resultAdSize;
        }

        // Returns null when there are no attributes or when the size attribute is absent or empty.
        final String sizeFromAttrs = attrs.getAttributeValue( "http://schemas.applovin.com/android/1.0", "size" );

        if ( StringUtils.isValidString( sizeFromAttrs ) )
        {
            resultAdSize = AppLovinAdSize.fromString( sizeFromAttrs );
        }

        return resultAdSize;
    }

    public static void keepOnlyChild(@Nullable final ViewGroup viewGroup, @Nullable final View childToKeep)
    {
        if ( viewGroup == null ) return;

        final int index = viewGroup.indexOfChild( childToKeep );
        // A null child, or one that does not belong to this group, gives -1. The group is then
        // emptied completely.
        if ( index == -1 )
        {
            viewGroup.removeAllViews();
        }
        else
        {
            // Removing the views before the kept child first moves it to index 0. The next call
            // depends on that position.
            viewGroup.removeViews( 0, index );
            // With the kept child now at index 0, this removes everything after it. A count of
            // zero, when it was the only child, removes nothing.
            viewGroup.removeViews( 1, viewGroup.getChildCount() - 1 );
        }
    }

    public static boolean shouldLoadAdOnCreate(@Nullable final AttributeSet attrs)
    {
        // A missing attribute reads as false, so ads load on create only when the layout asks for
        // it.
        return attrs != null && attrs.getAttributeBooleanValue( "http://schemas.applovin.com/android/1.0", "loadAdOnCreate", false );
    }

    /**
     * Return true if the current view is in an overlay window, i.e. its root window has one of the system window
     * types that draw over other apps (phone, priority phone, system alert, system error, system overlay or, on
     * API 26+, application overlay).
     *
     * @param view the ad view
     * @return whether the current adview is in an overlay window or not
     */
    public static boolean isOverlayWindow(View view)
    {
        boolean result = false;

        // A root view without window layout params, such as one not yet attached, counts as not
        // being an overlay.
        if ( view != null && view.getRootView() != null && view.getRootView().getLayoutParams() instanceof WindowManager.LayoutParams )
        {
            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) view.getRootView().getLayoutParams();
            int type = layoutParams.type;
            // The application overlay type is checked only on API 26 and above, the level where
            // that type was added.
            if ( type == WindowManager.LayoutParams.TYPE_PHONE || type == WindowManager.LayoutParams.TYPE_PRIORITY_PHONE || type == WindowManager.LayoutParams.TYPE_SYSTEM_ALERT || type == WindowManager.LayoutParams.TYPE_SYSTEM_ERROR || type == WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY ||
                    ( Build.VERSION.SDK_INT >= 26 && type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY ) )
            {
                result = true;
            }
        }

        return result;
    }

    /**
     * Get the MaxAdFormat for the current app and device.
     * If the app is running on a tablet, will return MaxAdFormat.LEADER.
     * If the app is running on a phone, will return MaxAdFormat.BANNER.
     *
     * @return MaxAdFormat for the current app and device.
     */
    public static MaxAdFormat getAdFormatForDevice(final Context context)
    {
        return AppLovinSdkUtils.isTablet( context ) ? MaxAdFormat.LEADER : MaxAdFormat.BANNER;
    }
}
