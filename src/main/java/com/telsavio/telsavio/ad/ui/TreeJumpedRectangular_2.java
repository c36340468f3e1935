package com.telsavio.telsavio.ad.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.telsavio.telsavio.GamutPanningComposer.FullScreenAdResources;
import com.telsavio.telsavio.GamutPanningComposer.NativeAdResources;
import com.telsavio.telsavio.R;

import java.util.List;

/**
 * Builds and binds the NativeAdView of a native ad shown full size (NativeAdActivity and the
 * native-advanced ad object). An ad with a store value is an app ad, any other a web (content)
 * ad; each kind has its own layout and bind method.
 */
public class TreeJumpedRectangular_2 {

    /**
     * True when the ad's media is taller than wide, so the vertical layouts are used and the view
     * fills the container's height. Media without an aspect ratio (0) counts as not vertical.
     */
    public boolean NodeSensorTransformed(NativeAd ad) {
        float aspectRatio = ad.getMediaContent().getAspectRatio();
        return aspectRatio > 0 && aspectRatio < 1;
    }

    /**
     * View for an app ad: the configured app layout (the vertical one for vertical media).
     */
    public NativeAdView TreeJumpedRectangular(Context context, boolean isVertical) {
        int layout = isVertical ? NativeAdResources.getAppFullViewVerticalLayoutRes()
                : NativeAdResources.getAppFullViewLayoutRes();
        return inflate(context, layout, isVertical);
    }

    /**
     * View for a web ad: only a vertical web layout can be configured, so other web ads take the
     * default layout.
     */
    public NativeAdView PribeZo(Context context, boolean isVertical) {
        int layout = isVertical ? NativeAdResources.getWebFullViewVerticalLayoutRes()
                : NativeAdResources.NOT_SET;
        return inflate(context, layout, isVertical);
    }

    /**
     * Binds an app ad: price, store and rating are shown when the ad has them.
     */
    public void JsDoubleAbsolute(NativeAd ad, NativeAdView adView, boolean isVertical) {
        bind(ad, adView, true, isVertical);
    }

    /**
     * Binds a web ad: it has no price, store or rating, so those views stay hidden.
     */
    public void AnonRebuildCurrently(NativeAd ad, NativeAdView adView) {
        bind(ad, adView, false, false);
    }

    /**
     * True when the image at this index cannot be shown (no image or no drawable), so the caller
     * moves on to the next one.
     */
    public static boolean StopTestingIterations(int index, NativeAd.Image image) {
        return image == null || image.getDrawable() == null;
    }

    /**
     * A layout id of NOT_SET falls back to the configured full-view layout, then to the bundled
     * admob_native_unified. The layout's root must be a NativeAdView.
     */
    private NativeAdView inflate(Context context, @LayoutRes int layout, boolean isVertical) {
        if (layout == NativeAdResources.NOT_SET) {
            layout = FullScreenAdResources.getUnifiedFullViewLayout();
        }
        if (layout == FullScreenAdResources.NOT_SET) {
            layout = R.layout.admob_native_unified;
        }
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(layout, null);
        // Inflated without a parent, the root has no layout params of its own; set them so the
        // container lays it out at full width and, for vertical media, full height.
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                isVertical ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        return adView;
    }

    private void bind(NativeAd ad, NativeAdView adView, boolean isAppAd, boolean isVertical) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));

        setText(adView.getHeadlineView(), ad.getHeadline());
        setText(adView.getBodyView(), ad.getBody());
        setText(adView.getCallToActionView(), ad.getCallToAction());
        setText(adView.getAdvertiserView(), ad.getAdvertiser());
        setText(adView.getPriceView(), isAppAd ? ad.getPrice() : null);
        setText(adView.getStoreView(), isAppAd ? ad.getStore() : null);

        if (ad.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // A rating of 0 is treated like no rating and hidden, as in the feed ad.
        if (!isAppAd || ad.getStarRating() == null || ad.getStarRating() == 0) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.ad_image);
        MediaContent mediaContent = ad.getMediaContent();
        List<NativeAd.Image> imageList = ad.getImages();
        // The first image that passes the check is shown, both in the image view and as the
        // media's main image; when none passes, the first one is used.
        if (imageList.size() > 0) {
            int index = 0;
            for (int i = 0; i < imageList.size(); i++) {
                if (!StopTestingIterations(i, imageList.get(i))) {
                    index = i;
                    break;
                }
            }
            mainImageView.setImageDrawable(imageList.get(index).getDrawable());
            mediaContent.setMainImage(imageList.get(index).getDrawable());
        }
        mediaView.setMediaContent(mediaContent);
        // Vertical media is shown whole; other media fills the width and is cropped.
        mediaView.setImageScaleType(isVertical ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        adView.setMediaView(mediaView);
        adView.setNativeAd(ad);
    }

    /**
     * Hides the view when the text is empty. The layout must hold every asset view; a missing one
     * throws to the caller, which catches it and closes the ad.
     */
    private void setText(View view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            ((TextView) view).setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
