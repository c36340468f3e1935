/*
 * Runs the VPN home screen. It turns service states into button, Lottie, timer and traffic views,
 * and turns taps and launch intents into connect, stop or reconnect requests. Each service state
 * update from the VpnStateVM LiveData goes through changeVpnState, which picks one of the
 * vpnDo*State view methods; for a connection started through toggleVpn it may first wait on ad
 * checks before doConnectedJobs runs. The fields state, isUIConnecting, isUIConnected and
 * mDidConnectAction are shared by these paths and by the tap guards, so a tap during a transition
 * only shows a toast. onCreate must find the views before it wires intents, listeners and
 * observers, and the lifecycle methods bind, tune and unbind the service connection, refresh ads
 * and re-run the region check.
 */
package com.drasato.vpn;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.backup.BackupManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bribeza.base.NodeSensorTransformed.VersionTracker;
import com.bribeza.base.util.ToastUtils;
import com.bribeza.base.util.ViewSpringAnimator;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.bg.service.manager.KeepAliveManager;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.mvvm.VpnStateVM;
import com.github.shadowsocks.net.HttpsTester;
import com.github.shadowsocks.preference.MMKVStore;
import com.drasato.vpn.common.StopTestingIterations.PribeZo_2;
import com.drasato.vpn.common.appproxy.ProxyAppsActivity;
import com.drasato.vpn.common.bean.UpgradeConfigBean;
import com.drasato.vpn.common.billing.sub.GooglePlayManager;
import com.drasato.vpn.common.cloud.CloudConfigManager;
import com.drasato.vpn.common.more.ProxyInfoActivity;
import com.drasato.vpn.common.regions.server.bean.ServerGroup;
import com.drasato.vpn.common.regions.server.bean.ServerResponse;
import com.drasato.vpn.common.report.biz.ConnectReporter;
import com.drasato.vpn.common.report.biz.NotificationReporter;
import com.drasato.vpn.common.report.biz.AppReportUtils;
import com.drasato.vpn.common.ui.CommonActivity;
import com.drasato.vpn.dialog.PreConnectVipServerDialogFragment;
import com.drasato.vpn.drawer.adapter.DrawerAdapter;
import com.drasato.vpn.gottime.AddConnectTimeItemView;
import com.drasato.vpn.popup.UpdateVersionPopup;
import com.drasato.vpn.popup.VipGuidePopup;
import com.drasato.vpn.regions.RegionsActivity;
import com.drasato.vpn.vip.ModesFailureAssociated;
import com.drasato.vpn.vip.VipActivity;
import com.drasato.vpn.vip.WeakProtectVertically;
import com.drasato.vpn.vip.vm.VipViewModel;
import com.drasato.vpn.vpn.NetworkUnavailableDialog;
import com.drasato.vpn.vpn.SummaryActivity;
import com.telsavio.telsavio.DidPassiveAcceptable.LogUtil;
import com.telsavio.telsavio.DidPassiveAcceptable.MainHandler;
import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.util.AnimationKt;
import com.bribeza.base.util.YoloExtKt;
import com.bribeza.base.viewmodel.RegionsLimitViewModel;
import com.android.billingclient.api.GamutPanningComposer;

import emon.leeapk.dlg;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 主界面逻辑：初始化数据，初始化View，初始化监听，初始化VM
 */
public class HomeActivity extends CommonActivity implements View.OnClickListener {

    /**
     * Tag for the LogUtil.debug calls in the vpnDo*State methods.
     */
    private static String TAG = HomeActivity.class.getSimpleName();
    /**
     * Static, so it outlives this activity instance: once checkRegionsLimit sets it true, every
     * later onStart shows the region-limit screen at once without asking the view model again.
     */
    public static boolean isRegionLimit = false;
    /**
     * Built with the factory's create rather than ViewModelProvider(this), so this instance is
     * held only by this field and not by the activity's ViewModelStore; checkRegionsLimit attaches
     * its observer at most once per activity, guarded by isLocalRegionsLimit.
     */
    private final RegionsLimitViewModel regionsViewModel =
            new ViewModelProvider.AndroidViewModelFactory(
                    BaseApplication.Companion.TreeJumpedRectangular()).create(RegionsLimitViewModel.class);
    private DrawerLayout mDrawerDl;
    private DrawerAdapter mDrawerAdapter;
    /**
     * Created in initUI and bound to mConnectTime; its timer is shown and hidden from onResume,
     * onStop, vpnDoIdleState, the fix tap and VIP status changes.
     */
    private ModesFailureAssociated mVpnTimeObserver;
    /**
     * Set true only by toggleVpn, after a tap or intent asked to connect or stop. While it is
     * false, a Connected state goes straight to doConnectedJobs with no ad wait, and
     * doConnectedJobs then skips the network check, the time guide, the result ad and the connect
     * reports.
     */
    private boolean mDidConnectAction = false;
    /**
     * Last state passed to changeVpnState, starting at Idle; read by toggleVpn,
     * fixOrConnectVpnAction, handleIntent and onResume. Other checks read the persisted state from
     * MMKVStore instead, which can differ from this field.
     */
    private BaseService.State state = BaseService.State.Idle;
    /**
     * Created in onCreate before initUI, because initUI binds it to the add-time view and the
     * guide hand.
     */
    private ConnectTimeController mHomeAdapter;
    /**
     * Bound in onCreate, released and rebound after binder death, released in onDestroy; onStart
     * passes 1000 and onStop passes 0 to its JsDoubleAbsolute method.
     */
    private ShadowsocksConnection connection = new ShadowsocksConnection(true);

    private TextView mUploadTv;
    private ImageView mIvUploadIcon;
    private ImageView mSelectRegionIconIv;
    private TextView mCurrentRegionNameTv;
    private ConstraintLayout mConnectBtn;
    private TextView mConnectingView;
    private ConstraintLayout mVipLayout;
    private ConstraintLayout mConnectStopBtn;
    private TextView mTvRegionName;
    private ConstraintLayout mProxyBtn;
    private ConstraintLayout mFixNetworkBtn;
    private ImageView mIconFix;
    private TextView mTvFix;
    private TextView mConnectTime;
    private TextView mDownloadTv;
    private ImageView mIvDownloadIcon;
    private ImageView mVipIconIv;
    private TextView mPrivacyView;
    private ViewGroup mFlNativeContainer;
    private TextView mUidTv;
    private AddConnectTimeItemView mAddConnectTimeItemView;
    private LottieAnimationView mConnectLottieView;
    private ImageView mImgCotGuideHandView;
    private PreConnectVipServerDialogFragment mPreConnectVipServerDialogFragment;

    private View mServersBtn;
    private View mViewHomeTimeGuide;
    private View mGuideAnchorView;
    /**
     * Tick count for checkSpecialAd; each tick raises the shown progress by 10, and the wait gives
     * up once the count passes 10. startCheckSpecialAdWithDelay resets it.
     */
    private int mDelayCheckCount = 0;
    /**
     * Tick count for checkDisconnectAd; stopConnect resets it to 0 before the first tick.
     */
    private int mDisconnectVpnDelayCheckCount = 0;

    /**
     * Latest download total from the traffic LiveData. A positive value makes the Stopped case
     * open the summary and tells doConnectedJobs that traffic has flowed.
     */
    private long mCurrentDownloadDataTotal;
    private ArrayList<Profile> mCurrentSelectProfiles;

    /**
     * Boxed Booleans, both false at start. isConnectingOrStopping reads them as a pair: connecting
     * alone means a connect is underway, while connecting together with connected means a stop is
     * underway.
     */
    private Boolean isUIConnected = false;
    private Boolean isUIConnecting = isUIConnected;

    /**
     * Lets the native ad container's spring animation run only on the first onShow for this
     * activity instance.
     */
    private boolean hasShowNativeAnim;

    /**
     * Set true by the first startPrivacyAnimation and never cleared in this class, so the privacy
     * text animation starts at most once per instance.
     */
    private boolean isAnimationPlaying = false;
    /**
     * Counts plays of the privacy animation set, starting at 1 for the first play;
     * mPrivacyAnimationMaxCount caps it.
     */
    private int mAnimationCount = 1;

    private final int mPrivacyAnimationMaxCount = 5;
    /**
     * True once checkRegionsLimit has attached its observer; later calls then only send a new
     * isAppEnable query, so no second observer is added.
     */
    private boolean isLocalRegionsLimit = false;

    /**
     * Single entry point for service state changes. isUIConnected is cleared on every call except
     * Stopping and set again only by doConnectedJobs, so a connected look lasts only into Stopping.
     */
    private void changeVpnState(BaseService.State state, String msg) {
        // The same call also ends onCreate, onNewIntent and onResume.
        com.drasato.vpn.common.PribeZo.PribeZo.TreeJumpedRectangular_2.TreeJumpedRectangular();
        if (state != BaseService.State.Stopping) {
            isUIConnected = false;
        }
        this.state = state;
        // the ad scenes and the hot-splash hint read the connection state and its country from here
        com.telsavio.handler.ConnectState.setConnected(state == BaseService.State.Connected);
        com.telsavio.handler.ConnectState.setRegionCode(MMKVStore.TreeJumpedRectangular.StopTestingIterations());
        switch (state) {
            case Idle:
                vpnDoIdleState();
                break;
            case Connecting:
                // Marks a transition so isConnectingOrStopping blocks taps, and zeroes the old
                // rate labels before new traffic arrives.
                isUIConnecting = true;
                vpnDoConnectingState();
                clearRxAndTxRate();
                stopConnectTimeRecord();
                com.drasato.vpn.vpn.MostMagentaInherently.TreeJumpedRectangular();
                break;
            case Connected:
                HomeGuideHelper.loadAdsForScene(this, "ad_scenes_connect");
                // Three routes lead to doConnectedJobs. It runs at once when
                // PribeZo_2.WeakProtectVertically().FinDisposeVolatile() is true. It runs after a
                // fixed delay when PinchBinaryApplicable reports true. Otherwise checkSpecialAd
                // polls until it can run. While waiting, the connecting look stays up and
                // isUIConnected stays false.
                if (mDidConnectAction) {
                    if (PribeZo_2.WeakProtectVertically().FinDisposeVolatile()) {
                        doConnectedJobs();
                    } else {
                        if (com.telsavio.handler.JsDoubleAbsolute.PribeZo_2.PinchBinaryApplicable(getApplicationContext())) {
                            // With ButEffortComplexity true the wait is 2000 ms. When it is false,
                            // the connecting look is put back if needed and the wait becomes 5000
                            // ms, so doConnectedJobs runs 5 s after Connected arrives.
                            int waitTime = 2000;
                            if (!com.telsavio.handler.JsDoubleAbsolute.PribeZo_2.ButEffortComplexity()) {
                                // Redraws only when the connecting look is not already up, so a
                                // connecting segment that is already playing is not set and
                                // started again.
                                if (!isUIConnecting) {
                                    vpnDoConnectingState();
                                }
                                // 多等待3秒以展示具体的连接文案
                                waitTime = 5000;
                            }
                            MainHandler.getHandler()
                                    .postDelayed(this::doConnectedJobs, waitTime);
                        } else {
                            if (!isUIConnecting) {
                                vpnDoConnectingState();
                            }
                            // Each poll waits 0 to 1.9 s and shows a progress percentage, until
                            // PinchBinaryApplicable turns true or the tick count passes 10.
                            startCheckSpecialAdWithDelay();
                        }
                    }
                } else {
                    doConnectedJobs();
                }
                break;
            case Stopping:
                // Sets isUIConnecting and leaves isUIConnected as it was, so after a connected
                // session a tap here gets the stopping warning rather than the connecting one.
                isUIConnecting = true;
                stopConnectTimeRecord();
                vpnDoDisconnectingState();
                break;
            case Stopped:
                // Only the VpnStateVM triple passes a message; every other caller passes "", so
                // only service-supplied messages are reported as connect failures.
                if (!TextUtils.isEmpty(msg)) {
                    ConnectReporter.onConnectFailed(getApplicationContext(), msg);
                }
                vpnDoIdleState();
                clearRxAndTxRate();
                isUIConnecting = false;
                com.drasato.vpn.vpn.MostMagentaInherently.TreeJumpedRectangular();
                // 连接成功状态回转才弹出结果页
                if (mCurrentDownloadDataTotal > 0) {
                    SummaryActivity.launchSummaryActivity(this);
                }
                break;
        }
    }

    /**
     * Polls once per second after stopConnect found no disconnect ad ready. The count rises before
     * the check, so ticks 1 to 5 test PinchBinaryApplicable and tick 6, about 6 s after the first
     * post, stops the service directly and reports the failed ad load. A true result on an earlier
     * tick hands the stop to HomeGuideHelper.disconnectWithAd and ends the polling.
     */
    private void checkDisconnectAd() {
        MainHandler.getHandler().postDelayed(() -> {
            // 最多check 5秒
            mDisconnectVpnDelayCheckCount++;
            if (mDisconnectVpnDelayCheckCount > 5) {
                Core.INSTANCE.stopService();
                AppReportUtils.reportVpnDisconnect(getApplicationContext(), "ad_load_fail_stop_vpn");
                return;
            }
            if (com.telsavio.handler.JsDoubleAbsolute.PribeZo_2.PinchBinaryApplicable(getApplicationContext())) {
                AppReportUtils.reportVpnDisconnect(getApplicationContext(), "ad_load_check_stop_vpn");
                HomeGuideHelper.disconnectWithAd(HomeActivity.this);
            } else {
                checkDisconnectAd();
            }
        }, 1000L);
    }

    /**
     * Runs on each onStart and checks in this order: a cached white-list flag ends it; the static
     * flag shows the limit screen; an attached observer only re-queries;
     * HomeGuideHelper.isSpecialRegion sets the static flag and shows the limit screen; otherwise
     * it attaches the observer once and sends the query.
     */
    private void checkRegionsLimit() {
        if (CacheManager.getBoolean("sp_key_app_white_list_user", false)) {
            return;
        }
        if (isRegionLimit) {
            HomeGuideHelper.showRegionsLimit(this);
            return;
        } else if (isLocalRegionsLimit) {
            regionsViewModel.isAppEnable();
            return;
        }
        if (HomeGuideHelper.isSpecialRegion()) {
            isRegionLimit = true;
            HomeGuideHelper.showRegionsLimit(this);
            return;
        } else {
            isLocalRegionsLimit = true;
        }
        regionsViewModel.getRegionsLimitLivedata().observe(this,
                appEnableType -> {
                    // Only results 0 and 9 act. Any other value leaves both caches untouched, so
                    // the next onStart asks again.
                    switch (appEnableType) {
                        case 0:
                            // 标记为白名单用户，之后不再检查地区限制
                            CacheManager.put("sp_key_app_white_list_user", true);
                            break;
                        case 9:
                            // A blocked region also stops the service when the persisted state is
                            // Connecting or Connected, so no connection keeps running behind the
                            // limit screen.
                            isRegionLimit = true;
                            HomeGuideHelper.showRegionsLimit(this);
                            if (MMKVStore.TreeJumpedRectangular.MostMagentaInherently() == BaseService.State.Connecting
                                    || MMKVStore.TreeJumpedRectangular.MostMagentaInherently() == BaseService.State.Connected) {
                                Core.INSTANCE.stopService();
                            }
                            break;
                    }
                });
        regionsViewModel.isAppEnable();
    }

    private void checkSpecialAd() {
        // nextInt(20) returns 0 to 19, so each tick waits 0 to 1900 ms in 100 ms steps.
        long delayMillis = new Random().nextInt(20) * 100L;
        MainHandler.getHandler().postDelayed(() -> {
            // 模拟广告检查进度
            int preTime = mDelayCheckCount * 10 + new Random().nextInt(10);
            vpnDoCheckAdState(preTime);
            mDelayCheckCount++;
            // After the increment this passes once the count reaches 11, on the eleventh tick. The
            // text is pinned to 100 and doConnectedJobs runs even though no ad became ready, so
            // the wait lasts at most 11 ticks, up to about 20.9 s.
            if (mDelayCheckCount * 10 > 100) {
                vpnDoCheckAdState(100);
                doConnectedJobs();
                return;
            }

            // A ready result on an earlier tick goes to doConnectedJobs at once; otherwise a new
            // tick is scheduled with a fresh random delay.
            if (com.telsavio.handler.JsDoubleAbsolute.PribeZo_2.PinchBinaryApplicable(getApplicationContext())) {
                doConnectedJobs();
            } else {
                checkSpecialAd();
            }
        }, delayMillis);
    }

    /**
     * Called in onCreate before super.onCreate. Only an intent whose key_extra_ad_action extra is
     * true triggers the cold-enter ad scene; a missing intent or extra does nothing.
     */
    private void checkToShowSplashAd() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        if (!intent.getBooleanExtra("key_extra_ad_action", false)) {
            return;
        }
        com.telsavio.handler.JsDoubleAbsolute.PribeZo_2.EndPolishNecessary(this, "ad_scenes_clod_enter", null);
    }

    private void checkUpdate() {
        final UpgradeConfigBean upgradeConfig = CloudConfigManager.getInstance().getConfig()
                .getUpgradeConfig();
        // The popup appears only when the cloud config's version code is 13002 or higher; any
        // lower value shows nothing.
        if (13002 <= upgradeConfig.getVersionCode()) {
            UpdateVersionPopup updateVersionPopup = new UpdateVersionPopup(this);
            // The fourth argument is the negation of getForceUpdate. The callback opens the
            // configured URL through one of two YoloExtKt helpers: jump type 0 picks
            // ModesFailureAssociated and any other value picks GamutPanningComposer.
            updateVersionPopup.showWithText(upgradeConfig.getTitle(), upgradeConfig.getUpdateDesc(),
                    "GOT IT", !upgradeConfig.getForceUpdate(),
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            if (upgradeConfig.getJumpType() == 0) {
                                YoloExtKt.ModesFailureAssociated(HomeActivity.this.getApplicationContext(),
                                        upgradeConfig.getUrl());
                            } else {
                                YoloExtKt.GamutPanningComposer(HomeActivity.this.getApplicationContext(),
                                        upgradeConfig.getUrl());
                            }
                            return null;
                        }
                    });
        }
    }

    /**
     * Writes the formatted size of 0 bytes plus "/s" into both rate labels. It runs at setup and
     * on Connecting and Stopped, so no old rate stays on screen.
     */
    private void clearRxAndTxRate() {
        mUploadTv.setText(Formatter.formatFileSize(getApplicationContext(), 0) + "/s");
        mDownloadTv.setText(Formatter.formatFileSize(getApplicationContext(), 0) + "/s");
    }

    /**
     * Final step of a connect, reached from changeVpnState directly, after a delay or from
     * checkSpecialAd. It marks the UI connected before the network check, so
     * isConnectingOrStopping stops blocking taps even if the dialog path returns early.
     */
    private void doConnectedJobs() {
        YoloExtKt.WeakProtectVertically(mPrivacyView);
        isUIConnecting = false;
        isUIConnected = true;

        // Passes three persisted values to VpnServerManager.addBlockedServer each time this runs,
        // whether or not the user started the connection.
        VpnServerManager.addBlockedServer(MMKVStore.TreeJumpedRectangular.PribeZo(),
                MMKVStore.TreeJumpedRectangular.NodeSensorTransformed(), MMKVStore.TreeJumpedRectangular.StopTestingIterations());

        // 没有下载流量时提示网络不可用
        if (mDidConnectAction && !PribeZo_2.WeakProtectVertically().FinDisposeVolatile()
                && mCurrentDownloadDataTotal <= 0) {
            // Returns before the connected views, timer and reports, so a user-started connection
            // with no downloaded bytes keeps its earlier look and only the dialog appears.
            NetworkUnavailableDialog.show(this);
            return;
        }

        vpnDoConnectedState();
        long connectBaseTime = com.drasato.vpn.vpn.MostMagentaInherently.BloodCountryCervical();
        // Reuses the start time stored by com.drasato.vpn.vpn.MostMagentaInherently when it is
        // positive, so a rebuilt screen continues the same elapsed time; otherwise it starts now.
        // elapsedRealtime counts from boot and includes sleep, so changes to the wall clock do not
        // shift the timer.
        if (connectBaseTime <= 0) {
            connectBaseTime = SystemClock.elapsedRealtime();
        }

        com.drasato.vpn.vpn.MostMagentaInherently.PribeZo(connectBaseTime);
        startConnectTimeRecord(connectBaseTime);

        // The time guide, result ad and reports fire only for connections started through
        // toggleVpn, not for a service that is found already Connected.
        if (mDidConnectAction) {
            if (!PribeZo_2.WeakProtectVertically().FinDisposeVolatile()) {
                HomeGuideHelper.showHomeTimeGuide(this, mAddConnectTimeItemView,
                        mViewHomeTimeGuide, mGuideAnchorView);
            }
            // When MostMagentaInherently(this) is true, the connect scene goes through
            // FlushWritingSeventeen; otherwise the native ad is filled into the home container
            // instead.
            if (com.telsavio.handler.JsDoubleAbsolute.PribeZo_2.MostMagentaInherently(this)) {
                com.telsavio.handler.JsDoubleAbsolute.PribeZo_2.FlushWritingSeventeen(this, "ad_scenes_connect", null);
            } else {
                showNativeAd();
            }
            ConnectReporter.onConnected(getApplicationContext());
            com.drasato.vpn.common.report.biz.UacReportUtils.connectVpn(getApplicationContext());
            com.drasato.vpn.common.NowLegacyContained.FacebookLogger.logAchievementUnlocked(getApplicationContext());
            com.drasato.vpn.common.NowLegacyContained.AdjustTracker.trackBareEvent();
        }
    }

    /**
     * isFix rebuilds the selection before acting. reConnect skips the VIP pre-connect dialog
     * check.
     */
    private void fixOrConnectVpnAction(boolean isFix, boolean reConnect) {
        ServerGroup showServer = com.drasato.vpn.common.cloud.CloudServerGroups.getSelectedGroup();
        // For a fix on a mode 0 selection, the group with the same id in the server response
        // becomes a smart group that keeps the VIP flag of the first selected server; it is then
        // saved and shown. The loop does not break, so with duplicate ids the last match wins. The
        // selection must hold at least one server.
        if (isFix && showServer.mode == 0) {
            for (ServerGroup value : com.drasato.vpn.common.cloud.PribeZo_2.NowLegacyContained().serverGroups) {
                if (TextUtils.equals(value.groupId, showServer.groupId)) {
                    ServerGroup serverGroup = com.drasato.vpn.common.cloud.CloudServerGroups
                            .createSmartGroup(value, showServer.servers.get(0).isVip());
                    com.drasato.vpn.common.cloud.CloudServerGroups.saveSelectedGroup(serverGroup);
                    initServerData(serverGroup);
                    showServer = serverGroup;
                }
            }
        }
        // The dialog replaces connecting only for a non-reconnect request when state is not
        // Connected, every server in the group is VIP and ButEffortComplexity is false. shownOnce
        // is cleared first, so onResume connects only if shownOnce is set again after this dialog.
        if (!reConnect && state != BaseService.State.Connected && showServer.isAllVip()
                && !PribeZo_2.WeakProtectVertically().ButEffortComplexity()) {
            HomeGuideHelper.shownOnce = false;
            mPreConnectVipServerDialogFragment =
                    PreConnectVipServerDialogFragment.show(getSupportFragmentManager());
        } else {
            toggleVpn(showServer, isFix);
        }
    }

    /**
     * Reads the launch source from the current intent. In onCreate this runs before initVM, so
     * state is still the Idle set by initUI; for example, source 3002 there can only show the
     * changed toast.
     */
    private void handleIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // -1 when the extra is missing; that value matches no case and makes initPrivacyView take
        // its else branch.
        int fromSrc = intent.getIntExtra("home_activity_launch_src", -1);
        initPrivacyView(fromSrc);
        switch (fromSrc) {
            // On a notification tap, the index of the tapped text is stored on
            // NotificationReporter before the report, or -1 if the extra is absent.
            case 3011:
                NotificationReporter.textIndex = intent.getIntExtra(
                        "extra_key_notify_content_txt_index", -1);
                NotificationReporter.onNotificationTap(getApplicationContext());
                break;
            case 1001:
                launchRegionSelect();
                break;
            // 6002 takes the fix path with reConnect true, so no VIP dialog appears. 6003
            // reconnects the saved group directly, and its isConnectFromFix flag of true makes a
            // running connection reconnect rather than stop.
            case 6002:
                fixOrConnectVpnAction(true, true);
                break;
            case 6003:
                ServerGroup serverGroup = com.drasato.vpn.common.cloud.CloudServerGroups.getSelectedGroup();
                initServerData(serverGroup);
                toggleVpn(serverGroup, true);
                break;
            case 1002:
                mAddConnectTimeItemView.getGetPremiumBtn().setClickListenerFromSource(true);
                HomeGuideHelper.hideGuides(mViewHomeTimeGuide);
                break;
            case 1003:
                mHomeAdapter.requestCredit(getApplicationContext(), true);
                HomeGuideHelper.hideGuides(mViewHomeTimeGuide);
                break;
            // After a change to the app proxy settings, only a session whose state is Connected is
            // reconnected to apply it; otherwise a toast is all that happens.
            case 3002:
                if (state == BaseService.State.Connected) {
                    ToastUtils.showToast(R.string.app_proxy_setting_changed_and_restart_vpn_txt);
                    toggleVpn(com.drasato.vpn.common.cloud.CloudServerGroups.getSelectedGroup(), true);
                } else {
                    ToastUtils.showToast(R.string.app_proxy_setting_changed_txt);
                }
                break;
        }
    }

    private void initData() {
        // Any persisted state other than Stopped triggers the same
        // com.drasato.vpn.vpn.MostMagentaInherently call that changeVpnState makes on Connecting
        // and Stopped.
        if (MMKVStore.TreeJumpedRectangular.MostMagentaInherently() != BaseService.State.Stopped) {
            com.drasato.vpn.vpn.MostMagentaInherently.TreeJumpedRectangular();
        }
    }

    private void initDrawer() {
        mDrawerDl = findViewById(R.id.dl_drawer_main);
        // The adapter, its list and its listener are set up once per instance, while the uid
        // binding below runs on every call.
        if (mDrawerAdapter == null) {
            mDrawerAdapter = new DrawerAdapter();
            final List<Integer> list = com.drasato.vpn.ButEffortComplexity.TreeJumpedRectangular_2.TreeJumpedRectangular();
            mDrawerAdapter.setList(list);
            mDrawerAdapter.setListener(
                    new com.drasato.vpn.ButEffortComplexity.BloodCountryCervical_2() {
                        @Override
                        public void TreeJumpedRectangular(int position) {
                            HomeGuideHelper.openDrawerItem(position, HomeActivity.this);
                            // Item 3 leaves the drawer open; every other item closes it after
                            // HomeGuideHelper handles the item.
                            if (position != 3) {
                                mDrawerDl.closeDrawer(Gravity.START);
                            }
                        }
                    });
            // A failure to find or wire the list is printed and skipped, so onCreate continues
            // without a drawer list.
            try {
                RecyclerView drawerRotList = findViewById(R.id.rl_drawer_list);
                drawerRotList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                drawerRotList.setAdapter(mDrawerAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        HomeGuideHelper.bindUid(mUidTv);
    }

    /**
     * Must run after initUI, because it sets listeners on views found there; every one of these
     * clicks is handled in onClick.
     */
    private void initEvent() {
        mServersBtn = findViewById(R.id.layout_switch_servers);
        findViewById(R.id.click_connect_btn).setOnClickListener(this);
        mCurrentRegionNameTv.setOnClickListener(this);
        mConnectTime.setOnClickListener(this);
        mGuideAnchorView.setOnClickListener(this);
        mServersBtn.setOnClickListener(this);
        mConnectBtn.setOnClickListener(this);
        mConnectStopBtn.setOnClickListener(this);
        mFixNetworkBtn.setOnClickListener(this);
        mProxyBtn.setOnClickListener(this);
    }

    /**
     * Only launch source 11010 shows the policy sentence, with the policy title in color and
     * clickable through HomeActivityViewCallback, and starts the scale animation. Any other
     * source, -1 included, passes the view to WeakProtectVertically, the same call doConnectedJobs
     * makes.
     */
    private void initPrivacyView(int fromSrc) {
        // 首页展示隐私政策
        if (fromSrc == 11010) {
            String textStr = getResources().getString(R.string.privacy_policy);
            String displayStr = "By Using this app, you agree the " + textStr + ".";
            YoloExtKt.DidPassiveAcceptable(mPrivacyView, displayStr, textStr,
                    getResources().getColor(R.color.color_FFBC22), new HomeActivityViewCallback(this));
            YoloExtKt.PairLinkingKilobytes(mPrivacyView);
            startPrivacyAnimation();
        } else {
            YoloExtKt.WeakProtectVertically(mPrivacyView);
        }
    }

    /**
     * Keeps the saved selection when the server response still backs it; otherwise it replaces the
     * selection with an auto group.
     */
    private void initServerData() {
        ServerGroup showServer = com.drasato.vpn.common.cloud.CloudServerGroups.getSelectedGroup();
        ServerResponse response = com.drasato.vpn.common.cloud.PribeZo_2.NowLegacyContained();
        // A mode 0 selection is kept when any group still contains its first server, mode 1 when a
        // group with the same id exists, and mode 2 whenever the response has at least one group.
        // For example, a mode 1 selection whose id is gone from every group falls through to the
        // auto group below.
        for (ServerGroup value : response.serverGroups) {
            // 如果该国家的Server被删了，则选择自动的
            if (showServer.mode == 0 && value.servers.contains(showServer.servers.get(0))) {
                initServerData(showServer);
                return;
            }

            if (showServer.mode == 1 && TextUtils.equals(showServer.groupId,
                    value.groupId)) {
                initServerData(showServer);
                return;
            }

            if (showServer.mode == 2) {
                initServerData(showServer);
                return;
            }
        }
        // Also reached when serverGroups is empty, whatever the mode. The new auto group is saved
        // so that later reads of the selected group return it.
        ServerGroup serverGroup = com.drasato.vpn.common.cloud.CloudServerGroups.createAutoGroup(response.serverGroups);
        com.drasato.vpn.common.cloud.CloudServerGroups.saveSelectedGroup((serverGroup));
        initServerData(serverGroup);
    }

    /**
     * Refreshes the name label, VIP icon, flag and region text; called on every selection change,
     * fix rebuilds included.
     */
    private void initServerData(@NonNull final ServerGroup showServer) {
        com.drasato.vpn.common.tool.ServerViewHelper.bindServer(mCurrentRegionNameTv, null, mVipIconIv, showServer);
        com.drasato.vpn.common.tool.ServerViewHelper.setFlagIcon(mSelectRegionIconIv, showServer.isoCode);
        com.drasato.vpn.common.tool.ServerViewHelper.setRegionText(mTvRegionName, showServer.isoCode);
    }

    private void initToolBar() {
        findViewById(R.id.iv_toolbar_drawer).setOnClickListener(this);
    }

    /**
     * Finds every view the other methods touch, so it must follow setContentView and come before
     * handleIntent, initDrawer and initEvent.
     */
    private void initUI() {
        mProxyBtn = findViewById(R.id.layout_proxy);
        mFixNetworkBtn = findViewById(R.id.layout_fix_network);
        mSelectRegionIconIv = findViewById(R.id.iv_switch_servers);
        mIconFix = findViewById(R.id.fix_icon);
        mTvFix = findViewById(R.id.tv_fix);
        mTvRegionName = findViewById(R.id.tv_switch_servers);
        mConnectTime = findViewById(R.id.tv_time);
        mConnectBtn = findViewById(R.id.connect_btn);
        mConnectingView = findViewById(R.id.tv_connecting);
        mVipLayout = findViewById(R.id.vip_layout);
        mConnectStopBtn = findViewById(R.id.btn_stop_connect);

        mUploadTv = findViewById(R.id.upload_speed);
        mDownloadTv = findViewById(R.id.download_speed);
        mIvDownloadIcon = findViewById(R.id.download_icon);
        mIvUploadIcon = findViewById(R.id.upload_icon);

        mCurrentRegionNameTv = findViewById(R.id.tv_current_regions_name);
        mVipIconIv = findViewById(R.id.iv_vip_icon);
        mPrivacyView = findViewById(R.id.tv_privacy);

        mFlNativeContainer = findViewById(R.id.fl_ad_item_view);
        mUidTv = findViewById(R.id.tv_drawer_uid);

        mAddConnectTimeItemView = findViewById(R.id.add_connect_time_item_view);

        mConnectLottieView = findViewById(R.id.main_connect_lottie_view);
        mImgCotGuideHandView = findViewById(R.id.img_home_cot_guide);
        // Segments used by the vpnDo*State methods: idle loops 0–156, connecting plays 157–199,
        // connected plays 319–336 and disconnecting plays 734–776. This listener chains them: on
        // frame 199 or 776 it loops 200–318, and on frame 336 it loops 337–733. The switch happens
        // only when the reported frame equals one of these values.
        mConnectLottieView.addAnimatorUpdateListener((ValueAnimator valueAnimator) -> {

            if (mConnectLottieView.getFrame() == 199 || mConnectLottieView.getFrame() == 776) {
                mConnectLottieView.pauseAnimation();
                mConnectLottieView.setMinAndMaxFrame(200, 318);
                mConnectLottieView.setRepeatCount(-1);
                mConnectLottieView.playAnimation();
            }

            if (mConnectLottieView.getFrame() == 336) {
                mConnectLottieView.pauseAnimation();
                mConnectLottieView.setMinAndMaxFrame(337, 733);
                mConnectLottieView.setRepeatCount(-1);
                mConnectLottieView.playAnimation();
            }

        });

        // home time guide
        mViewHomeTimeGuide = findViewById(R.id.img_home_time_guide);
        mGuideAnchorView = findViewById(R.id.fl_entrance_vip);
        // bind needs the add-time view found above; observeViewModels then attaches its observers.
        mHomeAdapter.bind(this, mAddConnectTimeItemView).
                observeViewModels();
        mVpnTimeObserver = new ModesFailureAssociated();
        mVpnTimeObserver.observeConnectState(this, mConnectTime);

        clearRxAndTxRate();
        // Draws the Idle look before any LiveData state arrives. It must follow the creation of
        // mVpnTimeObserver, because vpnDoIdleState calls showTimer on it.
        changeVpnState(BaseService.State.Idle, "");
        mHomeAdapter.createPulse(mImgCotGuideHandView);
    }

    private void initVM() {
        VpnStateVM vm = new ViewModelProvider(this).get(VpnStateVM.class);

        // The triple's first item is the state and its third the message that changeVpnState
        // reports on Stopped.
        vm.getVpnStateLiveData().observe(this, triple -> {
            changeVpnState(triple.getFirst(), triple.getThird());
        });

        // The pair's second item carries the stats behind the upload and download labels and the
        // download total. A failure while reading them is printed, and the labels keep their last
        // text.
        vm.getTrafficStatsLiveData().observe(this, pair -> {
            TrafficStats trafficStats = pair.getSecond();
            try {
                mUploadTv.setText(Formatter.formatFileSize(getApplicationContext(),
                        trafficStats.MostMagentaInherently()) + "/s");
                mDownloadTv.setText(Formatter.formatFileSize(getApplicationContext(),
                        trafficStats.NowLegacyContained()) + "/s");
                mCurrentDownloadDataTotal = trafficStats.PairLinkingKilobytes();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        });

        vm.getTrafficPersistedLiveData().observe(this, aLong -> {});

        // The service reports its state as an index into BaseService.State.values(); an index out
        // of range is caught, and Idle is used.
        vm.getOnServiceConnectedLiveData().observe(this, stateInfo -> {
            BaseService.State state = BaseService.State.Idle;
            try {
                state = BaseService.State.values()[stateInfo.getState()];
            } catch (Throwable t) {
                t.printStackTrace();
            }

            changeVpnState(state, "");
        });

        // A lost service binding is drawn as Idle.
        vm.getOnServiceDisconnectedLiveData().observe(this, unused -> changeVpnState(BaseService.State.Idle, ""));

        // When the service binder dies, the connection is released and bound again with the same
        // calls onDestroy and onCreate use.
        vm.getMonBinderDiedLiveData().observe(this, unused -> {
            connection.PribeZo(this);
            connection.BloodCountryCervical(this, null);
        });

        VipViewModel vipVM = new ViewModelProvider(this).get(VipViewModel.class);
        // Acts only when FinDisposeVolatile is true. It hides the timer, then applies the same
        // view split as vpnDoConnectedState when the persisted state is Connected, or the mirror
        // of that split otherwise.
        vipVM.getVipStatusChangeLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (PribeZo_2.WeakProtectVertically().FinDisposeVolatile()) {
                    mVpnTimeObserver.hideTimer();
                    // 切换Connect界面显示
                    if (MMKVStore.TreeJumpedRectangular.MostMagentaInherently() == BaseService.State.Connected) {
                        YoloExtKt.PairLinkingKilobytes(mConnectStopBtn);
                        YoloExtKt.PairLinkingKilobytes(mConnectTime);
                        YoloExtKt.PairLinkingKilobytes(mVipLayout);
                        YoloExtKt.WeakProtectVertically(mConnectingView);
                        YoloExtKt.WeakProtectVertically(mConnectBtn);
                    } else {
                        YoloExtKt.WeakProtectVertically(mConnectStopBtn);
                        YoloExtKt.WeakProtectVertically(mConnectTime);
                        YoloExtKt.WeakProtectVertically(mVipLayout);
                        YoloExtKt.PairLinkingKilobytes(mConnectingView);
                        YoloExtKt.PairLinkingKilobytes(mConnectBtn);
                    }
                }
            }
        });
    }

    /**
     * Guard for taps: returns true with a warning toast while isUIConnecting is set, and returns
     * false without showing anything otherwise.
     */
    private Boolean isConnectingOrStopping() {
        if (isUIConnecting) {
            if (isUIConnected) {
                ToastUtils.showToast(R.string.vpn_is_stoping_warning_str);
            } else {
                ToastUtils.showToast(R.string.vpn_is_connecting_warning_str);
            }
            return true;
        }
        return false;
    }

    private void isShowVipGuide() {
        if (PribeZo_2.WeakProtectVertically().FinDisposeVolatile()) {
            return;
        }
        int guideFlag = VersionTracker.launchCount;
    }

    /**
     * Returns Unit so Kotlin callbacks can use it; it opens the privacy policy page in
     * ProxyInfoActivity.
     */
    public Unit NodeSensorTransformed(View it) {
        ProxyInfoActivity.openProxyInfoActivity(this, "https://vpn-app.example/privacy_policy");
        return null;
    }

    /**
     * Starting from the field's value of 1, the first four calls raise the count to 2, 3, 4 and 5
     * and restart the set each time; the fifth raises it to 6 and ends the animation, so the set
     * plays five times in all.
     */
    public Unit NowLegacyContained(AnimatorSet animatorSet, Animator animator) {
        // 隐私政策文案动画重复播放，达到次数后恢复原始大小
        if (++mAnimationCount > mPrivacyAnimationMaxCount) {
            mPrivacyView.setScaleX(1.0f);
            mPrivacyView.setScaleY(1.0f);
        } else {
            animatorSet.start();
        }
        return null;
    }

    /**
     * Public and null-checked, because mViewHomeTimeGuide is assigned only in initUI.
     */
    public void hideHomeGuideTimeView() {
        if (mViewHomeTimeGuide != null) {
            mViewHomeTimeGuide.setVisibility(View.GONE);
        }
    }


    /**
     * super is not called, so the default back handling that would finish this activity is
     * skipped; HomeGuideHelper.goToLauncher runs instead.
     */
    @Override
    public void onBackPressed() {
        HomeGuideHelper.goToLauncher(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {

        // These five ids share one toggle: when no transition is shown, each runs the
        // connect-or-stop path with no fix or reconnect and stops the guide pulse.
        switch (v.getId()) {
            case R.id.tv_time:
            case R.id.click_connect_btn:
            case R.id.connect_btn:
            case R.id.btn_stop_connect:
            case R.id.tv_current_regions_name:
                if (!isConnectingOrStopping()) {
                    fixOrConnectVpnAction(false, false);
                    mHomeAdapter.stopPulse(mImgCotGuideHandView);
                }
                break;

            // A fix needs the persisted state to be Connected. It hides the timer and the guide
            // before taking the fix path, then reports the fix.
            case R.id.layout_fix_network:
                if (MMKVStore.TreeJumpedRectangular.MostMagentaInherently() != BaseService.State.Connected) {
                    ToastUtils.showToast("Please connect firstly!");
                } else {
                    if (!isConnectingOrStopping()) {
                        mVpnTimeObserver.hideTimer();
                        HomeGuideHelper.hideGuides(mViewHomeTimeGuide);
                        fixOrConnectVpnAction(true, false);
                        com.drasato.vpn.common.report.biz.FixNetworkReporter.reportFixNetwork(getApplicationContext());
                    }
                }
                break;

            case R.id.layout_proxy: {
                com.bribeza.base.util.TreeJumpedRectangular_2.StopTestingIterations(this, ProxyAppsActivity.class);
            }
            break;
            case R.id.fl_entrance_vip:
                VipActivity.startVipActivity(this, "vip_home_top");
                break;

            case R.id.layout_switch_servers:
                launchRegionSelect();
                break;

            case R.id.iv_toolbar_drawer:
                mDrawerDl.openDrawer(Gravity.START);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        dlg.mods(this);
        // Runs before super.onCreate, so the launch intent is read ahead of any view setup.
        checkToShowSplashAd();
        KeepAliveManager.INSTANCE.startKeepAliveService(this);
        // Must exist before initUI, which binds it to views.
        mHomeAdapter = new ConnectTimeController();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Order matters: views first, then the intent handling and drawer that use them, then
        // listeners, LiveData observers and the persisted-state check.
        initUI();
        handleIntent();
        initToolBar();
        initDrawer();
        initEvent();
        initVM();
        initData();

        connection.BloodCountryCervical(this, null);
        // Checks the saved selection against the server response once the region views exist.
        initServerData();

        GooglePlayManager manager =
                (GooglePlayManager) GooglePlayManager.Companion.TreeJumpedRectangular(getApplicationContext());
        manager.startConnection(false, OnCreateLambda.INSTANCE);
        HomeGuideHelper.showRateIfNeeded(getApplicationContext(), getSupportFragmentManager());
        // Springs the children of the connect layout into place as the screen opens.
        ViewSpringAnimator.animateChildren(findViewById(R.id.layout_connect));
        com.drasato.vpn.common.PribeZo.PribeZo.TreeJumpedRectangular_2.TreeJumpedRectangular();

        isShowVipGuide();
        checkUpdate();
    }

    /**
     * Result of the billing connection opened in onCreate, reached through OnCreateLambda. The
     * connection is only opened early here; the VIP screen queries the purchases.
     */
    public static void _lambda$onCreate$0(GamutPanningComposer billingResult) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the connection bound in onCreate; BackupManager.dataChanged asks the platform
        // to schedule a backup of this app's data.
        connection.PribeZo(this);
        new BackupManager(this).dataChanged();

        HomeGuideHelper.vpnRunningFlag = false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent must come first, because handleIntent reads getIntent().
        setIntent(intent);
        super.onNewIntent(intent);
        handleIntent();
        com.drasato.vpn.common.PribeZo.PribeZo.TreeJumpedRectangular_2.TreeJumpedRectangular();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // app switch to background
        HomeGuideHelper.vpnRunningFlag = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A stop left pending while an ad was showing is carried out here, once no ad is up.
        if (!HomeGuideHelper.adShowing && HomeGuideHelper.vpnStopPending) {
            Core.INSTANCE.stopService();
            AppReportUtils.reportVpnDisconnect(getApplicationContext(), "home_resume_stop_vpn");
        }
        HttpsTester.TreeJumpedRectangular.NodeSensorTransformed(getApplicationContext(), null);

        HomeGuideHelper.vpnRunningFlag = false;
        // When FinDisposeVolatile is true, the add-time view, the native ad container and the
        // guide are hidden. Otherwise they are shown, with ads reloaded, only while state is
        // Connected.
        if (PribeZo_2.WeakProtectVertically().FinDisposeVolatile()) {
            mAddConnectTimeItemView.setVisibility(View.INVISIBLE);
            mFlNativeContainer.setVisibility(View.GONE);
            HomeGuideHelper.hideGuides(mViewHomeTimeGuide);
        } else {
            switch (state) {
                case Connected:
                    HomeGuideHelper.loadAdsForScene(this, "ad_scenes_resume_connect");
                    showNativeAd();
                    mAddConnectTimeItemView.setVisibility(View.VISIBLE);
                    mFlNativeContainer.setVisibility(View.VISIBLE);
                    break;
            }
        }

        com.drasato.vpn.common.cloud.PribeZo_2.BytesMotionEvaluation(getApplicationContext(), false, null);
        mVpnTimeObserver.showTimer();
        mHomeAdapter.refreshCountdown();

        // timeGuideEnabled is used once. If shownOnce is set, any open pre-connect dialog is
        // dismissed and the saved group goes through toggleVpn with isConnectFromFix true; if not,
        // the dialog_result_ads_watch_whole toast is shown.
        if (HomeGuideHelper.timeGuideEnabled) {
            HomeGuideHelper.timeGuideEnabled = false;
            if (HomeGuideHelper.shownOnce) {
                if (mPreConnectVipServerDialogFragment != null) {
                    mPreConnectVipServerDialogFragment.dismiss();
                }
                toggleVpn(com.drasato.vpn.common.cloud.CloudServerGroups.getSelectedGroup(), true);
            } else {
                ToastUtils.showToast(R.string.dialog_result_ads_watch_whole);
            }
        }

        com.drasato.vpn.common.PribeZo.PribeZo.TreeJumpedRectangular_2.TreeJumpedRectangular();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The region check repeats on every start; checkRegionsLimit holds the early exits.
        checkRegionsLimit();
        connection.JsDoubleAbsolute(1000L);
    }

    @Override
    protected void onStop() {
        // Passes 0 before super.onStop, to match the 1000 passed in onStart; the timer stays
        // hidden while the screen is stopped.
        connection.JsDoubleAbsolute(0L);
        super.onStop();
        mVpnTimeObserver.hideTimer();
    }

    /**
     * Blocked with a toast while a connect or stop is shown as underway.
     */
    private void launchRegionSelect() {
        if (!isConnectingOrStopping()) {
            RegionsActivity.startRegionActivity(this);
        }
    }

    private void showNativeAd() {
        // 填充原生广告
        com.telsavio.handler.JsDoubleAbsolute.TreeJumpedRectangular_2.PairLinkingKilobytes(getApplicationContext(), mFlNativeContainer,
                "ad_scenes_result_native",
                new com.telsavio.handler.JsDoubleAbsolute.JsDoubleAbsolute_2.JsDoubleAbsolute_3() {
                    @Override
                    public void onClick() {
                        com.drasato.vpn.common.report.biz.UacReportUtils.adClickNative(HomeActivity.this.getApplicationContext());
                    }

                    @Override
                    public void onShow() {
                        // hasShowNativeAnim keeps the spring animation to the first onShow, even
                        // when showNativeAd runs again from onResume or doConnectedJobs.
                        if (hasShowNativeAnim) {
                            return;
                        }
                        hasShowNativeAnim = true;
                        ViewSpringAnimator.animateChildren(mFlNativeContainer);
                    }
                });
    }

    private void showVipGuidePop() {
        com.drasato.vpn.common.report.biz.VipReporter.openSource = "vip_opencount_dialog_notlimit";
        com.drasato.vpn.common.report.biz.VipReporter.reportSubscribeAction(this.getApplicationContext(), 7);
        VipGuidePopup vipGuidePopup = new VipGuidePopup(this);
        vipGuidePopup.showPopup(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                VipActivity.startVipActivity(HomeActivity.this, "vip_opencount_dialog_notlimit");
                return null;
            }
        });
    }

    /**
     * Resets the tick count so the shown progress starts again from 0 for each new wait.
     */
    private void startCheckSpecialAdWithDelay() {
        mDelayCheckCount = 0;
        checkSpecialAd();
    }

    private void startConnectTimeRecord(long baseTimeStamp) {
    }

    /**
     * Plays two 300 ms scale animators one after the other, the second with the first's values in
     * reverse; the end hook decides whether the set repeats.
     */
    private void startPrivacyAnimation() {
        if (isAnimationPlaying) {
            return;
        }
        isAnimationPlaying = true;
        AnimatorSet animatorSet = new AnimatorSet();
        Animator animatorInFirst = AnimationKt.animateScale(mPrivacyView, 300,
                1.0f, 1.01f, 1.0f, 1.1f);
        Animator animatorOutFirst = AnimationKt.animateScale(mPrivacyView, 300,
                1.01f, 1.0f, 1.1f, 1.0f);
        animatorSet.playSequentially(animatorInFirst, animatorOutFirst);
        AnimationKt.doOnEnd(animatorSet, new HomeAnimatorAction(this, animatorSet));
        animatorSet.start();
    }

    /**
     * Draws the disconnecting look first. With FinDisposeVolatile true it stops the service at
     * once. Else, if MostMagentaInherently is true, disconnectWithAd runs after 1000 ms, or after
     * 5000 ms with a report when ButEffortComplexity is false. Otherwise it loads the disconnect
     * ad scene and starts checkDisconnectAd from tick 0.
     */
    private void stopConnect() {
        vpnDoDisconnectingState();
        if (PribeZo_2.WeakProtectVertically().FinDisposeVolatile()) {
            // 连接状态按钮文案的刷新交给service通知回调了
            Core.INSTANCE.stopService();
        } else {
            if (com.telsavio.handler.JsDoubleAbsolute.PribeZo_2.MostMagentaInherently(getApplicationContext())) {
                int stopTime = 1000;
                if (!com.telsavio.handler.JsDoubleAbsolute.PribeZo_2.ButEffortComplexity()) {
                    stopTime = 5000;
                    AppReportUtils.reportVpnDisconnect(getApplicationContext(),
                            "ad_limit_time_stop_vpn");
                }
                MainHandler.getHandler().postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                HomeGuideHelper.disconnectWithAd(HomeActivity.this);
                            }
                        }, stopTime);
            } else {
                mDisconnectVpnDelayCheckCount = 0;
                HomeGuideHelper.loadAdsForScene(this, "ad_scenes_disconnect");
                checkDisconnectAd();
            }
        }
    }

    private void stopConnectTimeRecord() {

    }

    /**
     * Decision order: Idle or Stopped with no network gives a toast; Connecting gives a toast;
     * anything else counts as user-started through mDidConnectAction. A stoppable state reconnects
     * when the call comes from a fix and otherwise marks a transition and stops; any other state
     * starts a fresh connect with false.
     */
    private void toggleVpn(@NonNull final ServerGroup serverGroup, boolean isConnectFromFix) {
        mHomeAdapter.stopPulse(mImgCotGuideHandView);
        if ((state == BaseService.State.Idle || state == BaseService.State.Stopped)
                && !com.bribeza.base.util.MostMagentaInherently.NodeSensorTransformed(getApplicationContext())) {
            ToastUtils.showToast(R.string.network_unavailable_warning_str);
        } else if (state == BaseService.State.Connecting) {
            ToastUtils.showToast(R.string.vpn_is_connecting_warning_str);
        } else {
            mDidConnectAction = true;
            // WeakProtectVertically.NodeSensorTransformed().HooksRotorsCentimeter runs before both
            // the reconnect and the stop.
            if (state.getCanStop()) {
                WeakProtectVertically.NodeSensorTransformed().HooksRotorsCentimeter();
                if (isConnectFromFix) {
                    VpnServerManager.connect(HomeActivity.this, serverGroup, true);
                } else {
                    isUIConnecting = true;
                    stopConnect();
                }
            } else {
                VpnServerManager.connect(HomeActivity.this, serverGroup, false);
            }
        }
    }

    /**
     * Fills the connecting text's format string with the percentage that checkSpecialAd computes.
     */
    private void vpnDoCheckAdState(int curTime) {
        mConnectingView.setText(getResources()
                .getString(R.string.vpn_state_msg_force_check_special_ad_available, curTime));
    }

    /**
     * Pauses the current segment and plays 319–336; the initUI listener then loops 337–733. The
     * stop button, the time and the VIP layout go to PairLinkingKilobytes, the connecting text and
     * the connect button go to WeakProtectVertically, and the fix button takes the styling that
     * vpnDoIdleState later reverts.
     */
    private void vpnDoConnectedState() {
        mConnectLottieView.pauseAnimation();
        mConnectLottieView.setMinAndMaxFrame(319, 336);
        mConnectLottieView.playAnimation();
        LogUtil.debug(TAG, "vpn do connect");
        WeakProtectVertically.NodeSensorTransformed().PairLinkingKilobytes(mDidConnectAction);
        YoloExtKt.PairLinkingKilobytes(mConnectStopBtn);
        YoloExtKt.PairLinkingKilobytes(mConnectTime);
        YoloExtKt.PairLinkingKilobytes(mVipLayout);

        YoloExtKt.WeakProtectVertically(mConnectingView);
        YoloExtKt.WeakProtectVertically(mConnectBtn);

        mFixNetworkBtn.setBackgroundResource(R.drawable.bg_fix_network_btn);
        mIconFix.setImageResource(R.mipmap.usa_ic_fix);
        mTvFix.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        // The add-time view is shown only when FinDisposeVolatile is false, the same rule onResume
        // applies.
        if (!PribeZo_2.WeakProtectVertically().FinDisposeVolatile()) {
            mAddConnectTimeItemView.setVisibility(View.VISIBLE);
        }
        mHomeAdapter.refreshCountdown();
        com.drasato.vpn.common.report.biz.GetTimeReportUtils.reportShowContainer(this);
    }

    /**
     * Plays 157–199, after which the initUI listener loops 200–318. The rate icons and labels
     * become visible for the traffic that follows.
     */
    private void vpnDoConnectingState() {
        mConnectLottieView.setMinAndMaxFrame(157, 199);
        mConnectLottieView.playAnimation();
        LogUtil.debug(TAG, "vpn do connecting");

        YoloExtKt.WeakProtectVertically(mConnectStopBtn);
        YoloExtKt.WeakProtectVertically(mConnectTime);
        YoloExtKt.WeakProtectVertically(mVipLayout);

        mConnectingView.setText(R.string.vpn_state_msg_connecting);
        YoloExtKt.PairLinkingKilobytes(mConnectingView);
        YoloExtKt.WeakProtectVertically(mConnectBtn);

        mAddConnectTimeItemView.setVisibility(View.INVISIBLE);
        HomeGuideHelper.hideGuides(mViewHomeTimeGuide);

        // 状态显示
        mIvUploadIcon.setVisibility(View.VISIBLE);
        mIvDownloadIcon.setVisibility(View.VISIBLE);
        mDownloadTv.setVisibility(View.VISIBLE);
        mUploadTv.setVisibility(View.VISIBLE);

    }

    /**
     * Plays 734–776, after which the initUI listener loops 200–318. The rate icons and labels are
     * set to GONE until the next Connecting shows them again.
     */
    private void vpnDoDisconnectingState() {
        mConnectLottieView.pauseAnimation();
        mConnectLottieView.setMinAndMaxFrame(734, 776);
        mConnectLottieView.playAnimation();
        LogUtil.debug(TAG, "vpn do disconnecting");
        YoloExtKt.WeakProtectVertically(mConnectStopBtn);
        YoloExtKt.WeakProtectVertically(mConnectTime);
        YoloExtKt.WeakProtectVertically(mVipLayout);

        YoloExtKt.WeakProtectVertically(mConnectBtn);

        mConnectingView.setText(R.string.vpn_state_msg_disconnecting);
        YoloExtKt.PairLinkingKilobytes(mConnectingView);

        mAddConnectTimeItemView.setVisibility(View.INVISIBLE);
        HomeGuideHelper.hideGuides(mViewHomeTimeGuide);

        mIvUploadIcon.setVisibility(View.GONE);
        mIvDownloadIcon.setVisibility(View.GONE);
        mDownloadTv.setVisibility(View.GONE);
        mUploadTv.setVisibility(View.GONE);

    }

    /**
     * Shared by Idle and Stopped. It loops frames 0–156 with no repeat limit, restores the fix
     * button styling that vpnDoConnectedState changed, and shows the timer again.
     */
    private void vpnDoIdleState() {

        LogUtil.debug(TAG, "vpn do idle");
        YoloExtKt.WeakProtectVertically(mConnectStopBtn);
        YoloExtKt.WeakProtectVertically(mConnectTime);
        YoloExtKt.WeakProtectVertically(mVipLayout);
        YoloExtKt.WeakProtectVertically(mConnectingView);

        YoloExtKt.PairLinkingKilobytes(mConnectBtn);
        mFixNetworkBtn.setBackgroundResource(R.drawable.bg_fix_network_btn_enable);
        mIconFix.setImageResource(R.mipmap.usa_ic_fix_2);
        mTvFix.setTextColor(getResources().getColor(R.color.color_B8BDCF));
        mConnectLottieView.pauseAnimation();
        mConnectLottieView.setMinAndMaxFrame(0, 156);
        mConnectLottieView.setRepeatCount(-1);
        mConnectLottieView.playAnimation();
        mAddConnectTimeItemView.setVisibility(View.INVISIBLE);
        HomeGuideHelper.hideGuides(mViewHomeTimeGuide);
        mVpnTimeObserver.showTimer();
    }

}
