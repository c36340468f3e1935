/*
 * Sets up the application at startup. onCreate calls init, which uses one boolean check on the
 * application to pick either the UI-side setup or an empty service-side setup. It then runs the
 * common setup and installs an auth manager. The UI side starts Firebase, Crashlytics and Facebook
 * app events, and registers a foreground/background listener that drives hot-splash display and
 * reporting. The common setup configures logging, the shadowsocks Core with HomeActivity, and the
 * base and Core configuration values, and WorkManager configuration is delegated to Core.
 */
package com.drasato.vpn

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.work.Configuration
import com.facebook.appevents.AppEventsLogger
import com.github.shadowsocks.Core
import com.drasato.vpn.common.JsDoubleAbsolute.PribeZo
import com.drasato.vpn.tool.SplashActivity
import com.telsavio.handler.hotsplash.HotSplashLifecycle
import com.bribeza.base.BloodCountryCervical.CacheManager
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.app.BaseConfig
import com.bribeza.base.auth.BaseAuthManager
import com.bribeza.base.base.BaseActivity
import com.bribeza.base.util.FinDisposeVolatile
import com.bribeza.base.util.JsDoubleAbsolute
import com.telsavio.telsavio.DidPassiveAcceptable.LogUtil
open class UsaApplication : BaseApplication(), Configuration.Provider by Core{
    override fun onCreate() {
        super.onCreate()
        init()
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        Core.updateNotificationChannels()
    }

    private fun init() {
        // CacheManager.init runs only when the same check that selects the UI branch passes, and
        // it runs before any other setup step.
        if(FinDisposeVolatile.StopTestingIterations(this)){
            CacheManager.init(this);
        }
        if(FinDisposeVolatile.StopTestingIterations(this)){
            //如果是启动主进程，初始化界面
            initUIProcess();
        }else{
            initServiceProcess()
        }
        // The common setup runs in both branches, after the branch-specific work, and the auth
        // manager is set only after it.
        iniCommonProcess()
        BaseAuthManager.setAuthManager(com.drasato.vpn.common.StopTestingIterations.TreeJumpedRectangular.PinchBinaryApplicable());
    }

    private fun iniCommonProcess(){
        // Logging is switched off before the rest of the common setup runs.
        LogUtil.setEnabled(false);
        JsDoubleAbsolute.PribeZo(this)
        // Core.init is called here, before initSsConfig calls Core.initConfig and
        // Core.intDefaultConst.
        Core.init(this, HomeActivity::class);
        initSsConfig();
    }

    private fun initUIProcess(){
        // Any Throwable from the SDK startup is only printed, so a failure there still lets the
        // hot-splash listener register below.
        try{
            com.google.firebase.FirebaseApp.initializeApp(this)
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
            AppEventsLogger.activateApp(this)
        }catch (e:Throwable){
            e.printStackTrace()
        }
        HotSplashLifecycle.register(this,object:HotSplashLifecycle.HotSplashListener{

            override fun onBackground() {
                LogUtil.debug("UsaVpnApplication","AppFrontBackHelper onBack")
                // This records when the app left the foreground, and onForeground later asks the
                // hot-splash manager whether to show.
                com.telsavio.handler.hotsplash.HotSplashManager.recordLeaveTimestamp()
            }

            override fun onForeground(activity: Activity) {
                LogUtil.debug("UsaVpnApplication","AppFrontBackHelper onFront")
                // The hot splash and device info run only for BaseActivity screens that are not
                // SplashActivity, so the splash screen never starts another splash. The daily
                // prompt and the retention report run on every foreground.
                if(BaseActivity::class.java.isInstance(activity) && !SplashActivity::class.java.isInstance(activity)){
                    com.telsavio.handler.hotsplash.HotSplashManager.showIfNeeded(activity as AppCompatActivity)
                    com.drasato.vpn.common.NowLegacyContained.FirebaseUserProperties.setDeviceInfo(activity)
                }
                HomeGuideHelper.showDailyPromptIfNeeded(this@UsaApplication)
                com.drasato.vpn.common.report.biz.AppReportUtils.report24hRetention(this@UsaApplication)
            }

        })
    }

    private fun initServiceProcess(){

    }

    private fun initSsConfig() {
        // This passes fixed values and the raw resource zz to the base configuration, and the
        // strings are used exactly as written.
        BaseConfig.TreeJumpedRectangular.WeakProtectVertically(
            "ioAPVQfMFYsAWBi9",
            "",
            R.raw.zz,
            PribeZo.StopTestingIterations,
            "gp",
            "Z/bOOOU4oJ+8nyKAV9qyog=="
        )
        Core.initConfig(
            R.color.color_072363,
            R.mipmap.face_ic_notice,
            R.mipmap.usa_ic_smart_connect,
            R.mipmap.faceu_ic_launcher,
            false,
            "usa.vpn.intent.launch.home.action",
            "home_activity_launch_src",
            true
        )
        Core.intDefaultConst(24911, 50919)
    }
}
