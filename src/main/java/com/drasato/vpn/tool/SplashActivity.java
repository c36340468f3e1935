package com.drasato.vpn.tool;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.bribeza.base.NodeSensorTransformed.InstallListener;
import com.bribeza.base.NodeSensorTransformed.InstallTracker;
import com.bribeza.base.NodeSensorTransformed.VersionTracker;
import com.bribeza.base.installl.bean.InstallInfoBean;
import com.drasato.vpn.AppBuildInfo;
import com.drasato.vpn.HomeActivity;
import com.drasato.vpn.HomeGuideHelper;
import com.drasato.vpn.R;
import com.drasato.vpn.common.NowLegacyContained.FirebaseUserProperties;
import com.drasato.vpn.common.StopTestingIterations.PribeZo_2;
import com.drasato.vpn.common.cloud.CloudConfigManager;
import com.drasato.vpn.common.installl.bean.InstallParamsRequest;
import com.drasato.vpn.common.report.biz.AppReportUtils;
import com.drasato.vpn.common.report.biz.SplashReporter;
import com.drasato.vpn.common.ui.CommonActivity;

/**
 * The launcher screen. It counts the launch, sets up the ad library with its layouts and config,
 * fetches the cloud config, starts install tracking and preloads the cold-start ad; after a short
 * wait with rotating loading texts it opens home, which shows that ad.
 */
public class SplashActivity extends CommonActivity {

    /**
     * Time on screen, long enough for the cold-start ad to load.
     */
    private static final long SPLASH_MILLIS = 3000L;
    private static final long TEXT_SWITCH_MILLIS = 1000L;
    /**
     * Home launch source that adds the privacy-policy line, used on the first launch.
     */
    private static final int LAUNCH_SRC_PRIVACY = 11010;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextSwitcher loadingText;
    private int textIndex;
    private final int[] loadingTexts = {R.string.splash_loading_msg_1, R.string.splash_loading_msg_3};

    private final Runnable switchText = new Runnable() {
        @Override
        public void run() {
            loadingText.setText(getString(loadingTexts[textIndex++ % loadingTexts.length]));
            handler.postDelayed(this, TEXT_SWITCH_MILLIS);
        }
    };

    private final Runnable openHome = new Runnable() {
        @Override
        public void run() {
            Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
            intent.putExtra(HomeGuideHelper.KEY_AD_ACTION, true);
            if (VersionTracker.isFirstLaunch()) {
                intent.putExtra(HomeGuideHelper.HOME_LAUNCH_SRC_KEY, LAUNCH_SRC_PRIVACY);
            }
            startActivity(intent);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        loadingText = findViewById(R.id.tv_sw_loading_info);
        loadingText.setFactory(() -> {
            TextView textView = new TextView(SplashActivity.this);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            return textView;
        });
        SplashReporter.reportSplashShow(getApplicationContext());

        // The launch count drives the first-launch branches and the rate prompt of home.
        VersionTracker.recordLaunch();
        VersionTracker.handleFirstLaunch(getApplicationContext());
        VersionTracker.checkVersionUpgrade(AppBuildInfo.VERSION_CODE);

        initAds();
        CloudConfigManager.getInstance().fetchConfig(getApplicationContext());
        // Home reads the server list at once, so it is synced while the splash shows.
        com.drasato.vpn.common.cloud.PribeZo_2.BytesMotionEvaluation(getApplicationContext(), false, null);
        startInstallTracking();

        handler.post(switchText);
        handler.postDelayed(openHome, SPLASH_MILLIS);
    }

    private void initAds() {
        com.drasato.vpn.common.PribeZo.PribeZo.TreeJumpedRectangular_2.BloodCountryCervical(getApplicationContext());
        com.drasato.vpn.common.PribeZo.PribeZo.TreeJumpedRectangular_2.PribeZo(getApplication());
        // Subscribers get no ads.
        com.drasato.vpn.common.PribeZo.PribeZo.TreeJumpedRectangular_2.StopTestingIterations(
                !PribeZo_2.WeakProtectVertically().FinDisposeVolatile());
        com.drasato.vpn.common.PribeZo.PribeZo.TreeJumpedRectangular_2.TreeJumpedRectangular();
        com.telsavio.handler.JsDoubleAbsolute.PribeZo_2.NikeCosmicCollapsed(getApplicationContext(), "ad_scenes_clod_enter");
    }

    /**
     * The tracker waits on the Play referrer and Adjust, so it runs off the main thread; the
     * attribution it finds goes to the analytics user properties and to the app's install call.
     */
    private void startInstallTracking() {
        new Thread(() -> InstallTracker.initInstallTracking(getApplication(), new InstallListener() {
            @Override
            public void onInstallInfo(boolean organic, InstallInfoBean installInfoBean) {
                FirebaseUserProperties.setInstallInfo(getApplicationContext(), installInfoBean);
                InstallParamsRequest request = new InstallParamsRequest();
                request.isFirstInstall = installInfoBean.isFirstInstall();
                request.mReferrer = installInfoBean.getReferrerUrl();
                request.mInfoSource = installInfoBean.getInfoSource();
                request.mCpiCost = installInfoBean.getCpiCost();
                AppReportUtils.requestInstallInfo(getApplicationContext(), request);
            }

            @Override
            public void onDone() {
            }
        })).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(switchText);
        handler.removeCallbacks(openHome);
    }
}
