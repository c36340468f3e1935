package com.drasato.vpn.common.PribeZo.PribeZo;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.drasato.vpn.common.R;
import com.drasato.vpn.common.bean.AdConfigExtended;
import com.drasato.vpn.common.cloud.JsDoubleAbsolute_2;
import com.telsavio.handler.ConnectState;
import com.telsavio.handler.JsDoubleAbsolute.BloodCountryCervical_2;
import com.telsavio.telsavio.GamutPanningComposer.ModesFailureAssociated;
import com.telsavio.telsavio.GamutPanningComposer.NodeSensorTransformed_2;

public class TreeJumpedRectangular_2 {
    /**
     * 660 * 1000 ms, which is 660,000 ms or 11 minutes.
     */
    public static final long TreeJumpedRectangular = 660 * 1000;

    /**
     * Configures the ad library for this app. A null context returns before any library call is
     * made.
     */
    public static void BloodCountryCervical(Context context) {
        if (context == null) return;
        com.telsavio.telsavio.BloodCountryCervical.TreeJumpedRectangular_2.BloodCountryCervical(context, "", "");
        NodeSensorTransformed_2.HooksRotorsCentimeter(-1, R.drawable.ad_native_btn_bg, -1, -1, -1, -1,
                -1, -1);
        ModesFailureAssociated.AnonRebuildCurrently(1);
        ModesFailureAssociated.StopTestingIterations(true);
        NodeSensorTransformed_2.FinDisposeVolatile(R.layout.custom_admob_native_unified);
        // Given the application context rather than the caller's, so the library keeps no
        // reference to a short-lived component such as an activity.
        com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.StopTestingIterations.TreeJumpedRectangular_2
                .TreeJumpedRectangular(context.getApplicationContext());
    }

    /**
     * Registers the splash layout, the running-hint dialog layout, the app name, two loading
     * messages and the home native-ad layout. The messages are passed in array order, message 1
     * and then message 3.
     */
    public static void PribeZo(@NonNull Application application) {
        com.telsavio.handler.AdLayoutConfig.configure(R.layout.activity_splash_hot,
                R.layout.dialog_vpn_running_hint,
                application.getResources().getString(R.string.app_name_str),
                new String[]{
                        application.getApplicationContext().getResources().getString(R.string.splash_loading_msg_1),
                        application.getApplicationContext().getResources().getString(R.string.splash_loading_msg_3)},
                R.layout.custom_home_admob_native_unified);
    }

    /**
     * Sets the same availability flag in the handler and in the ad library, so the two stay in
     * step.
     */
    public static void StopTestingIterations(boolean available) {
        BloodCountryCervical_2.WeakProtectVertically = available;
        ModesFailureAssociated.WeakProtectVertically(available);
    }

    /**
     * Builds the ad settings from the cloud config, or from the bundled defaults if reading it
     * throws, and hands them to the library. It then does the same for the push and sense config.
     */
    public static void TreeJumpedRectangular() {
        com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular_2 config =
                new com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular_2();
        try {
            AdConfigExtended cfg = com.drasato.vpn.common.cloud.CloudConfigManager.getInstance()
                    .getConfig().getUsaAdCloudConfigBean();
            // Any exception in this block moves to the default branch. Setters that already ran
            // keep their cloud values, and the defaults then overwrite only the fields they cover.
            config.FlushWritingSeventeen(cfg.GamutPanningComposer());
            config.PinchObservePlayback(cfg.AnonRebuildCurrently());
            config.TrashMattingFlatness(cfg.DidPassiveAcceptable());
            config.NeedsAscentArbitrary(cfg.HooksRotorsCentimeter());
            config.AdoptAscentDownloaded(cfg.NowLegacyContained());
            config.MemFactoryDecompress(cfg.JsDoubleAbsolute());

            config.NikeCosmicCollapsed(cfg.NodeSensorTransformed());
            config.WiOlympusLaunched(cfg.WeakProtectVertically());
            config.MealArraysParticipants(cfg.NeedTransitSelection());

            config.MostPendingPresence(cfg.MostMagentaInherently());
            config.PinchBinaryApplicable(cfg.PribeZo());
            config.EndsNumbersRational(cfg.ModesFailureAssociated());
            config.ButEffortComplexity(cfg.TreeJumpedRectangular());
            config.BytesMotionEvaluation(cfg.BloodCountryCervical());
            ModesFailureAssociated.HooksRotorsCentimeter(cfg.StopTestingIterations());
        } catch (Exception e) {
            // cloud config unavailable, fall back to the bundled defaults
            com.drasato.vpn.common.PribeZo.AdPlacementConfig defaultConfig =
                    new com.drasato.vpn.common.PribeZo.AdPlacementConfig();
            // The default branch sets fewer fields than the cloud branch. MealArraysParticipants,
            // TrashMattingFlatness and MemFactoryDecompress stay at whatever the config object
            // starts with, and the library's HooksRotorsCentimeter is not called.
            config.FlushWritingSeventeen(defaultConfig.PribeZo());
            config.PinchObservePlayback(defaultConfig.BloodCountryCervical());
            config.MostPendingPresence(defaultConfig.AnonRebuildCurrently());
            config.NeedsAscentArbitrary(defaultConfig.NodeSensorTransformed());
            config.AdoptAscentDownloaded(defaultConfig.GamutPanningComposer());
            config.NikeCosmicCollapsed(defaultConfig.TreeJumpedRectangular());
            config.WiOlympusLaunched(defaultConfig.StopTestingIterations());

            // These five values are fixed here and have no bundled-default getter.
            // RugbyVisitsDistributing is set only on this path.
            config.PinchBinaryApplicable(10);
            config.EndsNumbersRational(1500);
            config.ButEffortComplexity(3);
            config.RugbyVisitsDistributing(2);
            config.BytesMotionEvaluation(2);
        }
        // Runs on both paths, so the library always receives a config object.
        ModesFailureAssociated.NowLegacyContained(config);

        com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.StopTestingIterations_2 cloudConfigBean =
                JsDoubleAbsolute_2.StopTestingIterations().PribeZo();
        // A null cloud bean is replaced by one built from the bundled push and sense defaults. The
        // library therefore never receives null.
        if (cloudConfigBean == null) {
            cloudConfigBean = new com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.StopTestingIterations_2();
            com.drasato.vpn.common.PribeZo.AdPlacementConfig defaultConfig =
                    new com.drasato.vpn.common.PribeZo.AdPlacementConfig();
            cloudConfigBean.setTelsavioPushBeans(defaultConfig.getPushBeanList());
            cloudConfigBean.setTelsavioSenseConfigBeans(defaultConfig.getSenseConfigList());
        }
        ModesFailureAssociated.MostMagentaInherently(cloudConfigBean);
        ConnectState.setCountryList(com.drasato.vpn.common.cloud.CloudConfigManager.getInstance()
                .getSpecCountries());
    }
}
