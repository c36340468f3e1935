/*
 * Loads AdMob native ads for one unit through a single reusable NativeAdLoader and turns each
 * result into an ad object. load skips the request when the unit id is empty or AdLoadTracker
 * shows a load started under five seconds ago. Otherwise it builds the AdLoader with video and
 * image options, attaches lifecycle callbacks, fires the request and stamps the start time. The
 * SDK then calls onNativeAdLoaded or onAdFailedToLoad, and each clears the stamp. A success goes
 * through handleLoadedAd, which wraps the ad, copies the platform settings onto it and passes it
 * to the caller's listener. Click, open and close events are reported, and click and close are
 * forwarded to the listener registered in AdLoadTracker.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.BloodCountryCervical;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase;
import com.telsavio.telsavio.GamutPanningComposer.AdCloudStore;
import com.telsavio.telsavio.listener.AdBaseListener;

public abstract class NativeAdBase extends AdPlatformBase {
    /**
     * There is one loader per platform instance. It keeps the context, scene and listener of the
     * latest load call, so a newer call replaces what the next loaded ad is delivered with.
     */
    protected NativeAdLoader nativeAdLoader = new NativeAdLoader();

    @Override
    public void doLoad(@NonNull Context context, com.telsavio.telsavio.listener.AdCallbackListener iAdLoadListener,String adScense) {
        // The AdChoices placement comes from AdCloudStore.displayChoices here; a subclass may pass
        // its own.
        nativeAdLoader.load(context,getUnitId(),adScense,iAdLoadListener, AdCloudStore.displayChoices);
    }

    /**
     * 原生广告加载监听类，不要多次创建！
     */
    protected class NativeAdLoader implements NativeAd.OnNativeAdLoadedListener{
        private com.telsavio.telsavio.listener.AdCallbackListener loadListener;
        private Context context;

        private String adScenes;

        private NativeAdLoader() {
        }

        protected void load(@NonNull Context context,final String unitId ,String adScense,
                            @NonNull final com.telsavio.telsavio.listener.AdCallbackListener loadListener, int displayChoices) {
            try{
                // Context and scene are saved before the unit id check so that onNativeAdLoaded
                // can read them later.
                this.context=context;
                adScenes=adScense;
                if (TextUtils.isEmpty(unitId)) {
                    return;
                }
                this.loadListener = loadListener;

                // Skips a second request for the same unit while one started within the
                // five-second window.
                if (AdLoadTracker.isLoading(unitId)) {
                    return;
                }

                AdLoader.Builder builder = new AdLoader.Builder(context, unitId);
                // Registers this loader as the success callback, so the SDK hands the loaded ad to
                // onNativeAdLoaded.
                builder.forNativeAd(this);

                boolean isStartMute = true;
                int platformid = getPlatformId();
                // Platform ids 100011 and 200011 start video with sound; every other id starts
                // muted.
                if(platformid==100011||platformid==200011){
                    isStartMute = false;
                }
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(isStartMute).build();

                // Asks for multiple images and places the AdChoices icon according to
                // displayChoices.
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions)
                        .setAdChoicesPlacement(displayChoices)
                        .setRequestMultipleImages(true).build();
                builder.withNativeAdOptions(adOptions);
                builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        // Clearing the stamp lets the next load for this unit go ahead at once
                        // instead of waiting out the window.
                        AdLoadTracker.setLoadTime(unitId,0);
                        if (loadListener != null) {
                            loadListener.onAdFailed(context,getAdPlatformType(), getUnitId(), adError.getCode(), adError.getMessage(), adError.getDomain());
                        }
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.WeakProtectVertically(context,adScense,getAdPlatformType(),getUnitId(),adError.getCode(),adError.getMessage()+"_"+adError.getDomain());
                        // The response id stays empty when the error carries no response info.
                        String response = "";
                        if (adError.getResponseInfo()!=null){
                            response = adError.getResponseInfo().getResponseId();
                        }
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context,12,"native_express","telsavio","admob",getUnitId(),"",response,""
                                ,"",adScense,adError.getCode(),adError.getMessage());
                    }

                    @Override
                    public void onAdClicked(){
                        super.onAdClicked();

                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(context,41,"native_express","telsavio","admob",getUnitId(),"","", TreeJumpedRectangular_2.pendingAdCacheId,"",adScense,-9999,"");

                        // Click and close events go to the listener last registered for this unit
                        // in AdLoadTracker, not to the load listener, and both use
                        // TreeJumpedRectangular_2.pendingAdCacheId as the ad id.
                        AdBaseListener listener = AdLoadTracker.getListener(getUnitId());
                        if (listener != null){
                            listener.onAdClicked(TreeJumpedRectangular_2.pendingAdCacheId,
                                    getAdPlatformType(),getUnitId(),0);
                        }
                    }

                    @Override
                    public void onAdClosed(){
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(context,51,"native_express","telsavio","admob",getUnitId(),"","", TreeJumpedRectangular_2.pendingAdCacheId,"",adScense,-9999,"");
                        super.onAdClosed();
                        AdBaseListener listener = AdLoadTracker.getListener(getUnitId());
                        if (listener != null){
                            listener.onAdClosed(TreeJumpedRectangular_2.pendingAdCacheId,
                                    getAdPlatformType(),getUnitId());
                        }
                    }
                    @Override
                    public void onAdOpened(){
                        super.onAdOpened();
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(context,31,"native_express","telsavio","admob",getUnitId(),"","", TreeJumpedRectangular_2.pendingAdCacheId,"",adScense,-9999,"");

                    }

                }).build().loadAd(new AdRequest.Builder().build());

                // These run only after loadAd was called, and setLoadTime comes last, so the
                // five-second window starts only when the request was issued without an exception.
                com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.ModesFailureAssociated(context,adScense,getAdPlatformType(),getUnitId());
                com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context,10,"native_express","telsavio","admob",getUnitId(),"","","","",adScense,-9999,"");
                AdLoadTracker.setLoadTime(unitId,System.currentTimeMillis());
            }catch (Exception e){
                e.printStackTrace();
                loadListener.onAdFailed(context, getAdPlatformType(), getUnitId(), -9999, e.getMessage(), "");
            }catch (Throwable throwable){
                throwable.printStackTrace();
                loadListener.onAdFailed(context, getAdPlatformType(), getUnitId(), -9999, throwable.getMessage(), "");
            }
        }

        @Override
        public void onNativeAdLoaded(NativeAd nativeAd) {
            // Uses the context, scene and listener saved by the most recent load call.
            handleLoadedAd(context,adScenes,nativeAd, loadListener);

            // Clears the stamp after the ad is handed on, so a new load for this unit is not
            // blocked.
            AdLoadTracker.setLoadTime(getUnitId(),0);
        }
    }

    /**
     * A null ad is dropped without notifying the listener. Otherwise the load is reported first,
     * carrying the object's cache id and cache time, and only then is the listener called with the
     * wrapped ad and this platform's weight.
     */
    protected void handleLoadedAd(@NonNull Context context,String adScenes ,final NativeAd item, com.telsavio.telsavio.listener.AdCallbackListener iAdLoadListener) {
        if (item == null) {
            return;
        }
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.PairLinkingKilobytes(context,adScenes,getAdPlatformType(),getUnitId(),"");
        TreeJumpedRectangular_2 adObject;
        adObject = new TreeJumpedRectangular_2();
        adObject.setAdObject(item, getUnitId(), getAdPlatformType(),getAdPlatformWeight());
        adObject.setPlatformCacheType(getPlatformCacheType());
        adObject.setShowDelayTime(getShowDelayTime());
        adObject.setPlatformId(getPlatformId());
        String responseId = "";
        if (item.getResponseInfo()!=null){
            responseId = item.getResponseInfo().getResponseId();
        }
        String cacheId = adObject.getAdCacheId();
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context,11,"native_express","telsavio","admob",getUnitId(),"",responseId,cacheId
                ,String.valueOf(adObject.getCacheTime()),adScenes,-9999,"");

        if (iAdLoadListener != null) {
            iAdLoadListener.onAdLoaded(context,adObject, getAdPlatformType(), getAdPlatformWeight());
        }

    }
}
