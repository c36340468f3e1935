// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which this build cannot take from a registry in the version the code uses:
// a native ad with fixed text assets and no images. Its impression is recorded when a
// NativeAdView shows it, and a tap on one of its views reports clicked, opened and closed.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {
    private final ResponseInfo responseInfo;
    private final AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private final MediaContent mediaContent = new MediaContent() {
        private Drawable mainImage;

        @Override
        public Drawable getMainImage() {
            return mainImage;
        }

        @Override
        public void setMainImage(Drawable drawable) {
            mainImage = drawable;
        }

        @Override
        public float getAspectRatio() {
            if (mainImage == null || mainImage.getIntrinsicHeight() <= 0) {
                return 0;
            }
            return (float) mainImage.getIntrinsicWidth() / mainImage.getIntrinsicHeight();
        }
    };

    public NativeAd(ResponseInfo responseInfo, AdListener adListener) {
        this.responseInfo = responseInfo;
        this.adListener = adListener;
    }

    public String getHeadline() {
        return "Stand-in ad";
    }

    public String getBody() {
        return "An ad served by the stand-in SDK.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getAdvertiser() {
        return "Stand-in";
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public List<Image> getImages() {
        return new ArrayList<>();
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    public void destroy() {
    }

    // Called by NativeAdView when it shows this ad.
    void recordImpression() {
        if (adListener != null) {
            adListener.onAdImpression();
        }
        if (onPaidEventListener != null) {
            onPaidEventListener.onPaidEvent(new AdValue(0, "USD", 0L));
        }
    }

    // Called by NativeAdView when one of the ad's views is tapped.
    void recordClick() {
        if (adListener != null) {
            adListener.onAdClicked();
            adListener.onAdOpened();
            adListener.onAdClosed();
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();

        public abstract double getScale();
    }
}
