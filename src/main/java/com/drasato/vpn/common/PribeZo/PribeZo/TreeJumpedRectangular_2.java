/*
 * Wires the app into an ad library in separate static steps: SDK initialization with app identity
 * and layouts, splash and dialog layout setup, an on/off switch, and loading of placement
 * settings. The settings step prefers the cloud config from CloudConfigManager and falls back to
 * AdPlacementConfig defaults when reading it throws. The push config likewise falls back to
 * defaults when it is null. Each step writes into library-side static state.
 */
package com.drasato.vpn.common.PribeZo.PribeZo;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.drasato.vpn.common.R;
import com.drasato.vpn.common.bean.AdConfigExtended;
import com.drasato.vpn.common.cloud.JsDoubleAbsolute_2;
import com.telsavio.handler.ConnectState;
import com.telsavio.handler.JsDoubleAbsolute.AdCacheController;
import com.telsavio.telsavio.GamutPanningComposer.AdCloudStore;
import com.telsavio.telsavio.GamutPanningComposer.NativeAdResources;

public class TreeJumpedRectangular_2 {
    /**
     * 660 seconds expressed in milliseconds (660,000).
     */
    public static final long TreeJumpedRectangular = 660 * 1000;

    public static void BloodCountryCervical(Context context) {
        // A null context returns before any library state is touched.
        if (context == null) return;
        com.telsavio.telsavio.BloodCountryCervical.AdSdkInitializer.init(context, "", "");
        NativeAdResources.setNativeResources(-1, R.drawable.ad_native_btn_bg, -1, -1, -1, -1,
                -1, -1);
        AdCloudStore.setDisplayChoices(1);
        AdCloudStore.setAdAvailable(true);
        // The secrets and the key resource stay as the library took them from BaseConfig.
        AdCloudStore.setAppInfo(com.drasato.vpn.AppBuildInfo.CHANNEL, context.getString(R.string.app_name_str),
                context.getPackageName(), com.drasato.vpn.AppBuildInfo.VERSION_NAME,
                com.drasato.vpn.AppBuildInfo.VERSION_CODE, "", "", 0);
        NativeAdResources.setUnifiedNativeLayoutRes(R.layout.custom_admob_native_unified);
        // Receives the application context, not the passed context itself.
        com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.StopTestingIterations.TreeJumpedRectangular_2
                .TreeJumpedRectangular(context.getApplicationContext());
    }

    public static void PribeZo(@NonNull Application application) {
        // Registers the hot-splash layout, the running-hint dialog layout, the app name, two
        // splash loading messages and the home native ad layout in one call.
        com.telsavio.handler.AdLayoutConfig.configure(R.layout.activity_splash_hot,
                R.layout.dialog_vpn_running_hint,
                application.getResources().getString(R.string.app_name_str),
                new String[]{
                        application.getApplicationContext().getResources().getString(R.string.splash_loading_msg_1),
                        application.getApplicationContext().getResources().getString(R.string.splash_loading_msg_3)},
                R.layout.custom_home_admob_native_unified);
    }

    public static void StopTestingIterations(boolean available) {
        // Keeps the cache controller flag and the store's available and loaded flags in step, so
        // all three are toggled together.
        AdCacheController.enabled = available;
        AdCloudStore.setAvailable(available);
        // The library reports its ads (ud_ad_action_info, ud_ad_request_info) only while they are on.
        AdCloudStore.setAdLoaded(available);
    }

    public static void TreeJumpedRectangular() {
        com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdCloudConfig config =
                new com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdCloudConfig();
        // Any exception while reading, including a null config or bean, sends control to the
        // defaults below; a partly filled config keeps the values set before the failure, since
        // the fallback overwrites only its own fields.
        try {
            AdConfigExtended cfg = com.drasato.vpn.common.cloud.CloudConfigManager.getInstance()
                    .getConfig().getUsaAdCloudConfigBean();
            config.setNativeCloud(cfg.getNativeAdCloud());
            config.setExtraNativeCloud(cfg.getExtraNativeAdCloud());
            config.setSplashCloud(cfg.getSplashAdCloud());
            config.setExtraCloud(cfg.getSpecialAdCloud());
            config.setSpecialVideoCloud(cfg.getSpecialVideoAdCloud());
            config.setEncourageCloud(cfg.getEncourageAdCloud());

            config.setCommonCloud(cfg.getConnectAdCloud());
            config.setNativeTelsavioCloud(cfg.getTelsavioNativeAdCloud());
            config.setTelsavioPushCloud(cfg.getTelsavioPushAdCloud());

            config.setVideoCloud(cfg.getVideoAdCloud());
            config.setAdShowMinDelayTime(cfg.getAdShowMinDelayTime());
            config.setShowFbLoadingTime(cfg.getShowFbLoadingTime());
            config.setAdMaxCacheCount(cfg.getAdMaxCacheCount());
            config.setAdNativeMaxCacheCount(cfg.getAdNativeMaxCacheCount());
            // The cache duration goes to the store directly rather than into the config object,
            // and only on this path.
            AdCloudStore.setCacheDuration(cfg.getAdmobICacheTime());
        } catch (Exception e) {
            // cloud config unavailable, fall back to the bundled defaults
            com.drasato.vpn.common.PribeZo.AdPlacementConfig defaultConfig =
                    new com.drasato.vpn.common.PribeZo.AdPlacementConfig();
            config.setNativeCloud(defaultConfig.getNorNatAdNativeList());
            config.setExtraNativeCloud(defaultConfig.getSpecNatAdNativeList());
            config.setVideoCloud(defaultConfig.getRewardAdbList());
            config.setExtraCloud(defaultConfig.getSpecAdbInterstitialList());
            config.setSpecialVideoCloud(defaultConfig.getSpecRewardAdbList());
            config.setCommonCloud(defaultConfig.getNorAdbInterstitialList());
            config.setNativeTelsavioCloud(defaultConfig.getBottomYdxNativeList());

            // Fallback limits are 10 for the minimum show delay, 1500 for the loading time, and
            // cache counts of 3 ads, 2 videos and 2 natives; only this path sets the video cache
            // count.
            config.setAdShowMinDelayTime(10);
            config.setShowFbLoadingTime(1500);
            config.setAdMaxCacheCount(3);
            config.setVideoMaxCacheCount(2);
            config.setAdNativeMaxCacheCount(2);
        }
        // Runs after either branch has filled the config.
        AdCloudStore.updateCloudConfig(config);

        com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.TelsavioConfig cloudConfigBean =
                JsDoubleAbsolute_2.StopTestingIterations().PribeZo();
        // A missing push config is replaced with default push beans and sense config from
        // AdPlacementConfig.
        if (cloudConfigBean == null) {
            cloudConfigBean = new com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.TelsavioConfig();
            com.drasato.vpn.common.PribeZo.AdPlacementConfig defaultConfig =
                    new com.drasato.vpn.common.PribeZo.AdPlacementConfig();
            cloudConfigBean.setTelsavioPushBeans(defaultConfig.getPushBeanList());
            cloudConfigBean.setTelsavioSenseConfigBeans(defaultConfig.getSenseConfigList());
        }
        com.telsavio.telsavio.ad.platform.telsavio.TelsaVioPushManager.getInstance().updateConfig(cloudConfigBean);
        // Sits outside the try, so a failure reading the special countries propagates to the
        // caller instead of falling back.
        ConnectState.setCountryList(com.drasato.vpn.common.cloud.CloudConfigManager.getInstance()
                .getSpecCountries());
    }
}
