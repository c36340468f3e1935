/*
 * Gates and routes requests to show a native-express ad inside a caller's container view, logging
 * each outcome through BloodCountryCervical_2 with numeric event codes. HooksRotorsCentimeter is
 * the entry point. It drops a call when AdCacheController is disabled or when the previous
 * accepted call was under 500 ms ago, then hands off to PinchObservePlayback. That method picks
 * one of three display paths (RewardAdFactory, SplashAdFactory or RewardGroupFactory) from the
 * NeedTransitSelection and FinDisposeVolatile checks. Static timestamps are shared by all callers,
 * so each path is attempted at most once per 500 ms. A registered load listener can re-enter
 * HooksRotorsCentimeter once an ad finishes loading.
 */
package com.telsavio.handler.JsDoubleAbsolute;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telsavio.handler.AnonRebuildCurrently.RewardGroupFactory;

/**
 * 广告间隔加载
 *
 */
public class TreeJumpedRectangular_2 extends JsDoubleAbsolute_2 {

    /**
     * Minimum gap in milliseconds between show attempts. It is compared with NikeCosmicCollapsed
     * and MemFactoryDecompress.
     */
    public static final long PinchBinaryApplicable = 500L;
    /**
     * Minimum gap in milliseconds between accepted entry calls, compared with ButEffortComplexity.
     */
    public static final long BytesMotionEvaluation = 500L;

    /**
     * Time of the last RewardAdFactory show attempt, set in SwipeInputsSelected.
     * MostPendingPresence also reads it.
     */
    private static long NikeCosmicCollapsed = 0;
    /**
     * Time of the last SplashAdFactory show attempt, set in FlushWritingSeventeen.
     * MostPendingPresence also reads it.
     */
    private static long MemFactoryDecompress = 0;
    /**
     * Time of the last accepted HooksRotorsCentimeter call. It starts at zero, so the first call
     * always passes the gap check.
     */
    private static long ButEffortComplexity = 0;

    /**
     * A null container ends the request silently, with no event logged. Otherwise, unless the
     * allowed-list check returns early, the scene is reported to PribeZo_2 and one of three
     * branches runs.
     */
    protected static void PinchObservePlayback(@NonNull final Context oContext, final ViewGroup viewContainer, final String oScenes, final com.telsavio.telsavio.listener.AdCallbackListener debugListener, final JsDoubleAbsolute_3 onAdLoadListener) {

        if(viewContainer == null){
            return;
        }

        // When the allowed-list check is true, event 28 is logged and nothing is shown.
        if(AdCacheController.isInAllowedList()){
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(oContext, 28, "native_express", "", "", "", "", "", "", "", oScenes, -9999, "");
            return;
        }

        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.HooksRotorsCentimeter(oContext, oScenes);

        // The first branch only shows an ad and registers no load listener. The second shows
        // through the splash factory before the load listener is registered. The third calls
        // BytesMotionEvaluation first, then shows through the group factory.
        if (NeedTransitSelection(oContext)) {
            SwipeInputsSelected(oContext, viewContainer, oScenes, onAdLoadListener);
        } else if (FinDisposeVolatile(oContext)) {
            FlushWritingSeventeen(oContext, viewContainer, oScenes, onAdLoadListener);
            // This is the method taking a Context, not the 500 ms constant with the same name.
            PinchBinaryApplicable(oContext);
            WiOlympusLaunched(oContext, viewContainer, oScenes, debugListener, onAdLoadListener);
        } else {
            BytesMotionEvaluation(oContext);
            MostPendingPresence(oContext, oScenes, viewContainer, onAdLoadListener);
            WiOlympusLaunched(oContext, viewContainer, oScenes, debugListener, onAdLoadListener);
        }
    }

    /**
     * Returns early if either the reward or the splash path made an attempt within 500 ms, so this
     * path does not stack on them. For example, a splash attempt at t=1000 blocks a call at t=1300
     * (gap 300), while a call at t=1600 proceeds. This method updates neither timestamp.
     */
    private static void MostPendingPresence(final Context oContext, final String oScenes, final ViewGroup viewContainer, final JsDoubleAbsolute_3 onAdLoadListener) {
        if (System.currentTimeMillis() - NikeCosmicCollapsed < PinchBinaryApplicable) {
            return;
        }
        if (System.currentTimeMillis() - MemFactoryDecompress < PinchBinaryApplicable) {
            return;
        }
        // Shows only when the group factory's ModesFailureAssociated check is true for this
        // context.
        if(RewardGroupFactory.getInstance().ModesFailureAssociated(oContext)){
            RewardGroupFactory.getInstance().showAd(oContext, oScenes, viewContainer, new com.telsavio.telsavio.listener.AdBaseListener() {
                @Override
                public void onAdClosed(String moduleName, String platform, String codId) {
                }

                @Override
                public void onAdShown(String moduleName, String platform, String codeId) {
                    // Event 31 records a successful show together with the code id and the pending
                    // cache id.
                    com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(oContext, 31, "native_express", "telsavio",
                            "admob", codeId, "", "",
                            com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.BloodCountryCervical.TreeJumpedRectangular_2.pendingAdCacheId,
                            "", oScenes, -9999, "");
                    // Both the container and its parent are made visible, so the container's
                    // parent must be a View for the cast to succeed.
                    viewContainer.setVisibility(View.VISIBLE);
                    ((View) viewContainer.getParent()).setVisibility(View.VISIBLE);

                    if(onAdLoadListener != null){
                        onAdLoadListener.onShow();//当原生广告加载上时
                    }

                    // Called only after a show has succeeded on this path.
                    RewardGroupFactory.getInstance().WeakProtectVertically(oContext);
                }

                // Clicks on this path neither record a click nor notify onAdLoadListener, unlike
                // the other two paths.
                @Override
                public void onAdClicked(String moduleName, String platform, String codeId, int position) {
                }
            });
        }
    }

    /**
     * 加载并展示原生广告
     *
     * @param oContext         上下文
     * @param viewContainer    广告容器
     * @param oScenes          广告场景
     * @param debugListener    预加载完成回调，为空时重新展示
     * @param onAdLoadListener 展示与点击回调
     */
    public static void HooksRotorsCentimeter(@NonNull final Context oContext, final ViewGroup viewContainer, final String oScenes,
                                             com.telsavio.telsavio.listener.AdCallbackListener debugListener, final JsDoubleAbsolute_3 onAdLoadListener) {
        // Event 30 is logged before any gate, so it counts dropped requests as well.
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(oContext, 30, "native_express", "", "", "", "", "", "", "", oScenes, -9999, "");

        if (!AdCacheController.enabled) {
            // The disabled case is logged as event 28 with -9885, which sets it apart from the
            // allowed-list return.
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(oContext, 28, "native_express", "", "", "", "", "", "", "", oScenes, -9885, "");
            return;
        }

        // For example, after an accepted call at t=1700, a call at t=2000 (gap 300) logs event 29
        // and is dropped. The timestamp is left unchanged, so t=2200 is the earliest accepted
        // time.
        if (System.currentTimeMillis() - ButEffortComplexity < BytesMotionEvaluation) {
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(oContext, 29, "native_express", "", "", "", "", "", "", "", oScenes, -9999, "");
            return;
        }
        // Only accepted calls move the timestamp, so rejected calls do not extend the wait.
        ButEffortComplexity = System.currentTimeMillis();

        PinchObservePlayback(oContext, viewContainer, oScenes, debugListener, onAdLoadListener);
    }

    public static void PairLinkingKilobytes(@NonNull final Context oContext, final ViewGroup viewContainer, final String oScenes, final JsDoubleAbsolute_3 onAdLoadListener) {
        // Passing a null debugListener means a finished preload re-enters HooksRotorsCentimeter to
        // show the ad.
        HooksRotorsCentimeter(oContext, viewContainer, oScenes, null, onAdLoadListener);
    }

    private static void SwipeInputsSelected(@NonNull final Context oContext, final ViewGroup viewContainer, final String oScenes, final JsDoubleAbsolute_3 onAdLoadListener) {
        if (System.currentTimeMillis() - NikeCosmicCollapsed < PinchBinaryApplicable) {
            return;
        }
        // The timestamp is set before the show is requested, so an attempt that never shows still
        // blocks this path for 500 ms.
        NikeCosmicCollapsed = System.currentTimeMillis();
        com.telsavio.handler.AnonRebuildCurrently.RewardAdFactory.getInstance().MostPendingPresence(
                oContext, oScenes, viewContainer, new com.telsavio.telsavio.listener.AdBaseListener() {
                    @Override
                    public void onAdClosed(String moduleName, String platform, String codId) {
                    }

                    @Override
                    public void onAdShown(String moduleName, String platform, String codeId) {
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(oContext, 31, "native_express", "telsavio",
                                "admob", codeId, "", "",
                                com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.BloodCountryCervical.TreeJumpedRectangular_2.pendingAdCacheId,
                                "", oScenes, -9999, "");
                        viewContainer.setVisibility(View.VISIBLE);
                        ((View) viewContainer.getParent()).setVisibility(View.VISIBLE);

                        if(onAdLoadListener != null){
                            onAdLoadListener.onShow();//当原生广告加载上时
                        }
                    }

                    @Override
                    public void onAdClicked(String moduleName, String platform, String codeId, int position) {
                        // The click is recorded with AdCacheController before the caller is told.
                        AdCacheController.recordClick();

                        if (onAdLoadListener != null) {
                            onAdLoadListener.onClick();//当原生广告被点击时
                        }
                    }
                });
    }

    /**
     * Registers a load listener on the reward factory when the cache is enabled, otherwise on the
     * splash factory. When a load arrives, the listener forwards it or re-enters, then passes
     * itself to that same factory's NeedTransitSelection. Load failures are ignored.
     */
    private static void WiOlympusLaunched(@NonNull final Context oContext, final ViewGroup viewContainer, final String oScenes, final com.telsavio.telsavio.listener.AdCallbackListener debugListener, final JsDoubleAbsolute_3 onAdLoadListener) {
        if (AdCacheController.isCacheEnabled()) {
            com.telsavio.handler.AnonRebuildCurrently.RewardAdFactory.getInstance().MostMagentaInherently(new com.telsavio.telsavio.listener.AdCallbackListener() {
                @Override
                public void onAdLoaded(Context context, com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem BloodCountryCervicalObject, String cacheKey, int position) {
                    if (debugListener != null) {
                        debugListener.onAdLoaded(context, BloodCountryCervicalObject, cacheKey, position);
                    } else {
                        // This re-entry goes through the 500 ms entry gate again. A load finishing
                        // within 500 ms of the call that registered the listener is therefore
                        // dropped with event 29.
                        HooksRotorsCentimeter(context, viewContainer, oScenes, null, onAdLoadListener);
                    }
                    com.telsavio.handler.AnonRebuildCurrently.RewardAdFactory.getInstance().NeedTransitSelection(this);
                }

                @Override
                public void onAdFailed(Context context, String domain, String cacheKey, int reason, String otherPlatformInfo, String adnName) {

                }
            });
        } else {
            com.telsavio.handler.AnonRebuildCurrently.SplashAdFactory.getInstance().MostMagentaInherently(new com.telsavio.telsavio.listener.AdCallbackListener() {
                @Override
                public void onAdLoaded(Context context, com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem BloodCountryCervicalObject, String cacheKey, int position) {
                    if (debugListener != null) {
                        debugListener.onAdLoaded(context, BloodCountryCervicalObject, cacheKey, position);
                    } else {
                        // Same handling as the reward-factory listener above, applied to the
                        // splash factory.
                        HooksRotorsCentimeter(context, viewContainer, oScenes, null, onAdLoadListener);
                    }
                    com.telsavio.handler.AnonRebuildCurrently.SplashAdFactory.getInstance().NeedTransitSelection(this);
                }

                @Override
                public void onAdFailed(Context context, String domain, String cacheKey, int reason, String otherPlatformInfo, String adnName) {

                }
            });
        }
    }

    private static void FlushWritingSeventeen(@NonNull final Context oContext, final ViewGroup viewContainer, final String oScenes, final JsDoubleAbsolute_3 onAdLoadListener) {
        // Same 500 ms gate as SwipeInputsSelected, but timed with this path's own timestamp, which
        // is again set before the show request.
        if (System.currentTimeMillis() - MemFactoryDecompress < PinchBinaryApplicable) {
            return;
        }
        MemFactoryDecompress = System.currentTimeMillis();
        com.telsavio.handler.AnonRebuildCurrently.SplashAdFactory.getInstance().MostPendingPresence(oContext, oScenes, viewContainer,
                new com.telsavio.telsavio.listener.AdBaseListener() {
                    @Override
                    public void onAdClosed(String moduleName, String platform, String codId) {
                    }

                    @Override
                    public void onAdShown(String moduleName, String platform, String codeId) {
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(oContext, 31, "native_express", "telsavio",
                                "admob", codeId, "", "",
                                com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.BloodCountryCervical.TreeJumpedRectangular_2.pendingAdCacheId, "", oScenes, -9999, "");
                        viewContainer.setVisibility(View.VISIBLE);
                        ((View) viewContainer.getParent()).setVisibility(View.VISIBLE);

                        if(onAdLoadListener != null){
                            onAdLoadListener.onShow();//当原生广告加载上时
                        }
                        // After a splash-path show, the parent's BytesMotionEvaluation is called.
                        // The third branch makes the same call, but before its show.
                        JsDoubleAbsolute_2.BytesMotionEvaluation(oContext);
                    }

                    @Override
                    public void onAdClicked(String moduleName, String platform, String codeId, int position) {
                        // The click is recorded before onAdLoadListener is notified, the same as
                        // on the reward path.
                        AdCacheController.recordClick();

                        if (onAdLoadListener != null) {
                            onAdLoadListener.onClick();//当原生广告被点击时
                        }
                    }
                });
    }
}
