/*
 * Holds one Google Mobile Ads NativeAd and shows it either inline in a caller's container or
 * through NativeAdActivity. The inline paths, loadAd and showAd, inflate a layout, bind the ad's
 * assets with populateAdView and install a paid-event listener that reports revenue with the
 * stored ids. They then swap the view into the container and only after that notify the listener
 * and PribeZo_2.FinDisposeVolatile. show instead publishes the ad and its ids in static fields and
 * registers the listener with AdLoadTracker under the unit id; clearAd resets the ad and that
 * listener. isAdAvailable adds an age limit measured from setAdObject.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.BloodCountryCervical;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.telsavio.telsavio.GamutPanningComposer.AdCloudStore;
import com.telsavio.telsavio.GamutPanningComposer.NativeAdResources;
import com.telsavio.telsavio.R;
import com.telsavio.telsavio.ad.ui.activity.NativeAdActivity;
import com.telsavio.telsavio.listener.AdBaseListener;

import java.util.List;
import java.util.UUID;

/**
 * Holds an AdMob NativeAd. The show listener lives in AdLoadTracker, keyed by ad unit id.
 * The ad and its ids go into static fields for NativeAdActivity.
 */
public class TreeJumpedRectangular_2 extends com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.AdLoader<NativeAd> {
    /**
     * Holds the NativeAd for NativeAdActivity to consume.
     * The show listener is registered with AdLoadTracker.
     */
    public static NativeAd pendingNativeAd;

    /** Ad info for NativeAdActivity */
    public static String pendingAdCacheId;
    /**
     * The three pending id strings are copied from the instance in showNativeAd. clearAd does not
     * touch them, so they keep the values of the last ad shown this way.
     */
    public static String pendingPlatformType;
    public static String pendingAdUnitId;

    /**
     * Nulls the static ad and sets the AdLoadTracker listener for adUnitId to null. A unit id that
     * differs from the one used in showNativeAd leaves that registration in place.
     */
    public static void clearAd(String adUnitId) {
        pendingNativeAd = null;
        AdLoadTracker.setListener(adUnitId, null);
    }

    /**
     * The layout is chosen in this order. A positive tempLayout is inflated as given. Otherwise
     * the configured NativeAdResources layout is used, and if that getter returns -1 the built-in
     * admob_native_unified is used with colors applied. Example: tempLayout 0 with a configured
     * value of -1 selects the built-in layout with customLayout false.
     */
    @SuppressLint("ResourceType")
    private void renderWithLayoutRes(NativeAd nativeAd, final ViewGroup adViewContainer, @LayoutRes int tempLayout, String s, AdBaseListener adShowListener) {
        try {
            View adView = null;
            NativeAdView nativeAdView = null;
            if (tempLayout <= 0) {
                if (NativeAdResources.getUnifiedNativeLayoutRes() != -1) {
                    adView = LayoutInflater.from(adViewContainer.getContext()).inflate(NativeAdResources.getUnifiedNativeLayoutRes(), null);
                    if (adView instanceof NativeAdView) {
                        nativeAdView = (NativeAdView) adView;
                    } else {
                        // If the inflated root is not a NativeAdView and has no
                        // native_view_container child, nativeAdView is null and populateAdView
                        // throws. The catch below absorbs it, so nothing is added and no listener
                        // is told.
                        nativeAdView = (NativeAdView) adView.findViewById(R.id.native_view_container);
                    }
                    populateAdView(nativeAd, nativeAdView, true);
                } else {
                    adView = LayoutInflater.from(adViewContainer.getContext()).inflate(R.layout.admob_native_unified, null);
                    nativeAdView = (NativeAdView) adView;
                    populateAdView(nativeAd, nativeAdView, false);
                }
            } else {
                adView = LayoutInflater.from(adViewContainer.getContext()).inflate(tempLayout, null);
                if (adView instanceof NativeAdView) {
                    nativeAdView = (NativeAdView) adView;
                } else {
                    nativeAdView = (NativeAdView) adView.findViewById(R.id.native_view_container);
                }
                populateAdView(nativeAd, nativeAdView, true);
            }

            // Unlike renderNativeAd in the other loader, this passes the caller's scene s to both
            // reporters and labels the event native_express.
            nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(AdValue adValue) {
                    Context context = adViewContainer.getContext();
                    com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.AdImpressionReporter.reportAdImpression(context, mAdCacheId, s, mPlatformType, mAdUnitId, adValue.getValueMicros(), adValue.getCurrencyCode(), adValue.getPrecisionType(), mItem.getResponseInfo());
                    com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(adViewContainer.getContext().getApplicationContext(), 33, "native_express", "telsavio", "admob", getAdUnitId(), "", "", getAdCacheId(), String.valueOf(getCacheTime()), s, -9999, "");
                }
            });

            adViewContainer.removeAllViews();
            // The whole inflated root is added, not just nativeAdView, so a layout that wraps the
            // NativeAdView keeps its outer views.
            adViewContainer.addView(adView);
            // The listener is told only after the view is attached.
            // PribeZo_2.FinDisposeVolatile then receives the same ids and scene.
            if (adShowListener != null) {
                adShowListener.onAdShown(mAdCacheId, mPlatformType, mAdUnitId);
            }
            // This runs whether or not a listener was given, with the same cache id, scene,
            // platform and unit id.
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.FinDisposeVolatile(adViewContainer.getContext(), mAdCacheId, s, mPlatformType, mAdUnitId);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts NativeAdActivity for this ad.
     * The listener is registered with AdLoadTracker.
     */
    private void showNativeAd(Context context, final AdBaseListener listener) {
        // Without an ad this returns silently: nothing is registered, no statics change and no
        // activity starts.
        if (mItem == null) {
            return;
        }
        pendingNativeAd = mItem;
        // Register the listener under the ad unit id
        AdLoadTracker.setListener(getAdUnitId(), listener);
        // These are copied after the listener is registered and before the activity starts, so all
        // hand-off state is set before launch.
        pendingAdCacheId = getAdCacheId();
        pendingPlatformType = getPlatformType();
        pendingAdUnitId = getAdUnitId();
        NativeAdActivity.start(context);
    }

    /**
     * Follows the same layout fallback as renderWithLayoutRes when tempLayout is not positive, and
     * type is the scene string passed on to the reporters and to FinDisposeVolatile.
     */
    private void renderDefault(NativeAd unifiedNativeAd,
                               final ViewGroup adViewContainer, final String type, final AdBaseListener listener) {
        try {
            View adView = null;
            NativeAdView nativeAdView = null;
            if (NativeAdResources.getUnifiedNativeLayoutRes() != -1) {
                adView = LayoutInflater.from(adViewContainer.getContext()).inflate(NativeAdResources.getUnifiedNativeLayoutRes(), null);
                if (adView instanceof NativeAdView) {
                    nativeAdView = (NativeAdView) adView;
                } else {
                    nativeAdView = (NativeAdView) adView.findViewById(R.id.native_view_container);
                }
                populateAdView(unifiedNativeAd, nativeAdView, true);
            } else {
                adView = LayoutInflater.from(adViewContainer.getContext()).inflate(R.layout.admob_native_unified, null);
                nativeAdView = (NativeAdView) adView;
                populateAdView(unifiedNativeAd, nativeAdView, false);
            }
            unifiedNativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(AdValue adValue) {
                    com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.AdImpressionReporter.reportAdImpression(adViewContainer.getContext(), mAdCacheId, type, mPlatformType, mAdUnitId, adValue.getValueMicros(), adValue.getCurrencyCode(), adValue.getPrecisionType(), mItem.getResponseInfo());
                    com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(adViewContainer.getContext().getApplicationContext(), 33, "native_express", "telsavio", "admob", getAdUnitId(), "", "", getAdCacheId(), String.valueOf(getCacheTime()), type, -9999, "");
                }
            });
            adViewContainer.removeAllViews();
            adViewContainer.addView(adView);
            // A null listener is skipped, so FinDisposeVolatile still runs.
            if (listener != null) {
                listener.onAdShown(mAdCacheId, mPlatformType, mAdUnitId);
            }
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.FinDisposeVolatile(adViewContainer.getContext(), mAdCacheId, type, mPlatformType, mAdUnitId);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Asset views are looked up by fixed ids. A layout missing any of the eight ids makes the
     * matching getter return null, and the first setVisibility or cast on it throws. That
     * exception propagates to the caller's catch, so no partial view is attached.
     */
    private void populateAdView(NativeAd ad, NativeAdView adView, boolean customLayout) throws Exception {

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        adView.setStoreView(adView.findViewById(R.id.ad_store));

        // Colors are applied only to the built-in layout; custom or configured layouts keep their
        // own styling.
        if (!customLayout) {
            applyColors(adView);
        }

        if (TextUtils.isEmpty(ad.getBody())) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(ad.getBody());
        }
        // An empty headline uses INVISIBLE rather than GONE, so it still takes up its space while
        // the other empty assets collapse.
        if (TextUtils.isEmpty(ad.getHeadline())) {
            adView.getHeadlineView().setVisibility(View.INVISIBLE);
        } else {
            adView.getHeadlineView().setVisibility(View.VISIBLE);
            ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        }
        // There is no else branch, so an empty call to action leaves that view in whatever
        // visibility the layout defines.
        if (!TextUtils.isEmpty(ad.getCallToAction())) {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(ad.getCallToAction());
        }

        if (ad.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(ad.getPrice())) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(ad.getPrice());
        }

        if (TextUtils.isEmpty(ad.getStore())) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(ad.getStore());
        }

        // The null check comes first because getStarRating() returns a boxed Double that is
        // unboxed for the comparison with 0. A rating of exactly 0 is hidden, the same as a
        // missing one.
        if (ad.getStarRating() == null || ad.getStarRating() == 0) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(ad.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(ad.getAdvertiser())) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.ad_image);
        MediaContent mediaContent = ad.getMediaContent();
        List<NativeAd.Image> imageList = ad.getImages();
        // The first index whose image makes StopTestingIterations return false is chosen, and if
        // it returns true for every image, nIndex stays 0. Example: three images, with true at 0
        // and false at 1, picks image 1. An empty list skips this block, leaving the main image
        // and media content unchanged.
        if (imageList.size() > 0) {
            int nIndex = 0;
            for (int i = 0; i < imageList.size(); i++) {
                if (!com.telsavio.telsavio.ad.ui.TreeJumpedRectangular_2.StopTestingIterations(i, imageList.get(i))) {
                    nIndex = i;
                    break;
                }
            }
            mainImageView.setImageDrawable(imageList.get(nIndex).getDrawable());
            mediaContent.setMainImage(imageList.get(nIndex).getDrawable());
        }
        // The media content is set after its main image may have been replaced above, so the
        // MediaView shows the chosen image.
        mediaView.setMediaContent(mediaContent);

        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        adView.setMediaView(mediaView);
        // Register the native ad with the ad view.
        adView.setNativeAd(ad);
    }

    /**
     * Each NativeAdResources getter returns -1 when nothing is configured, and that attribute is
     * then skipped. Color values are resource ids resolved through the view's Resources.
     */
    private void applyColors(NativeAdView adView) {
        if (NativeAdResources.getBackDrawableRes() != -1) {
            adView.setBackgroundResource(NativeAdResources.getBackDrawableRes());
        }
        if (NativeAdResources.getBtnDrawableRes() != -1) {
            adView.getCallToActionView().setBackgroundResource(NativeAdResources.getBtnDrawableRes());
        }
        if (NativeAdResources.getBtnTextColorRes() != -1) {
            ((TextView) adView.getCallToActionView()).setTextColor(adView.getContext().getResources().getColor(NativeAdResources.getBtnTextColorRes()));
        }
        if (NativeAdResources.getPriceTextColorRes() != -1) {
            ((TextView) adView.getPriceView()).setTextColor(adView.getContext().getResources().getColor(NativeAdResources.getPriceTextColorRes()));
        }
        if (NativeAdResources.getHeadlineTextColorRes() != -1) {
            ((TextView) adView.getHeadlineView()).setTextColor(adView.getContext().getResources().getColor(NativeAdResources.getHeadlineTextColorRes()));
        }
        if (NativeAdResources.getBodyTextColorRes() != -1) {
            ((TextView) adView.getBodyView()).setTextColor(adView.getContext().getResources().getColor(NativeAdResources.getBodyTextColorRes()));
        }
        if (NativeAdResources.getStoreTextColorRes() != -1) {
            ((TextView) adView.getStoreView()).setTextColor(adView.getContext().getResources().getColor(NativeAdResources.getStoreTextColorRes()));
        }
        if (NativeAdResources.getAdvertiserTextColorRes() != -1) {
            ((TextView) adView.getAdvertiserView()).setTextColor(adView.getContext().getResources().getColor(NativeAdResources.getAdvertiserTextColorRes()));
        }
    }

    @Override
    public void loadAd(@NonNull Context context, String scenes, ViewGroup adViewContainer, @LayoutRes int tempLayout, AdBaseListener iAdShowListener) {
        renderWithLayoutRes(mItem, adViewContainer, tempLayout, scenes, iAdShowListener);
    }

    /**
     * Set the AdmobNativeAd object and its arguments.
     */
    @Override
    public void setAdObject(NativeAd ad, String unitId, String platformType, int weight) {
        // Each assignment draws a new random cache id and restarts the age used by isAdAvailable.
        mAdCacheId = UUID.randomUUID().toString();
        this.mItem = ad;
        this.mAdUnitId = unitId;
        this.mPlatformType = platformType;
        this.mWeight = weight;
        mCreateTime = System.currentTimeMillis();
    }

    @Override
    public void showAd(Context context, String scenes, ViewGroup adViewContainer, AdBaseListener listener) {
        renderDefault(mItem, adViewContainer, scenes, listener);
    }

    @Override
    public boolean isAdAvailable(Context context) {
        // The checks run in order: base-class availability, then a set ad, then the age limit. The
        // first failing check returns false.
        if (!super.isAdAvailable(context)) {
            return false;
        }
        if (mItem == null) {
            return false;
        }
        // The ad expires once its age exceeds AdCloudStore.PribeZo()
        // milliseconds. Example: created at 1000, now 4000, limit 3000 gives age 3000, still
        // available because equal counts.
        boolean hasCachedTime = System.currentTimeMillis() - mCreateTime <= AdCloudStore.getCacheDuration();
        return hasCachedTime;
    }

    @Override
    public void show(Context context, String scenes, final AdBaseListener iAdShowListener) {
        // The scenes argument is not passed on to the activity path.
        showNativeAd(context, iAdShowListener);
    }
}
