// Stand-in for the ironSource mediation SDK (com.ironsource.sdk:mediationsdk 7.x), which this build cannot take from a registry:
// the view that holds a banner.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    // Read by IronSource.loadBanner.
    BannerListener bannerListener;

    IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
    }

    public void setBannerListener(BannerListener listener) {
        bannerListener = listener;
    }
}
