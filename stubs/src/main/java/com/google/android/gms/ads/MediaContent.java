// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which this build cannot take from a registry in the version the code uses:
// the main image or video of a native ad.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    Drawable getMainImage();

    void setMainImage(Drawable drawable);

    // Width divided by height of the media; 0 when there is none.
    float getAspectRatio();
}
