/*
 * Static helpers and shared static state for the home screen. They cover drawer navigation, a
 * first-time VIP guide overlay followed by a buy overlay, and a pulsing time-container animation
 * with a reminder dialog. They also cover a once-a-day app-open report, rate prompting, intents
 * that reopen HomeActivity tagged with a launch-source code, and an ad-backed VPN disconnect.
 * Nearly all state is static, so every caller in the process shares it. In the disconnect flow,
 * disconnectWithAd raises vpnStopPending, the ad callbacks toggle adShowing, and a two-second
 * timer stops the service only while adShowing is false.
 */
package com.drasato.vpn;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.bribeza.base.NodeSensorTransformed.VersionTracker;
import com.bribeza.base.auth.AuthStateListener;
import com.github.shadowsocks.Core;
import com.drasato.vpn.common.appproxy.ProxyAppsActivity;
import com.drasato.vpn.common.more.AboutActivity;
import com.drasato.vpn.common.more.faq.FAQActivity;
import com.drasato.vpn.common.more.feedback.FeedbackActivity;
import com.drasato.vpn.common.more.share.ShareActivity;
import com.drasato.vpn.common.regions.server.bean.ServerResponse;
import com.drasato.vpn.common.report.biz.AppReportUtils;
import com.drasato.vpn.common.ui.GuideView;
import com.drasato.vpn.dialog.RegionsLimitDialogFragment;
import com.drasato.vpn.gottime.AddConnectTimeItemView;
import com.drasato.vpn.tool.RateDialogFragment;
import com.drasato.vpn.vip.VipActivity;
import com.drasato.vpn.vpn.TimeRemindDialogFragment;
import com.telsavio.handler.JsDoubleAbsolute.PribeZo_2;
import com.telsavio.handler.JsDoubleAbsolute.StopTestingIterations_2;
import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.auth.bean.User;
import com.bribeza.base.util.TreeJumpedRectangular_2;
import com.bribeza.base.viewmodel.RegionsLimitViewModel;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class HomeGuideHelper {

    /**
     * Launch source that openHomeForVideoTime puts under HOME_LAUNCH_SRC_KEY; each other
     * LAUNCH_SRC_* value used here belongs to one openHome* method in the same way.
     */
    public static final int LAUNCH_SRC_VIDEO_TIME = 6003;
    private static final int GUIDE_STYLE_VIP = 1;
    /**
     * Intent extra key under which every openHome* method stores its int launch-source code.
     */
    public static final String HOME_LAUNCH_SRC_KEY = "home_activity_launch_src";
    public static final int LAUNCH_SRC_SPLASH = 1001;
    public static final int LAUNCH_SRC_RESUME = 1002;
    public static final int LAUNCH_SRC_AD_CLOSE = 1003;
    public static final int LAUNCH_SRC_GET_TIME = 6002;
    public static final int REGIONS_LIMIT_CODE = 11010;

    public static final String HOME_LAUNCH_ACTION = "usa.vpn.intent.launch.home.action";
    public static final String KEY_AD_ACTION = "key_extra_ad_action";
    private static String TAG = HomeGuideHelper.class.getSimpleName();

    /**
     * Result of the pre-connect VIP dialog's rewarded video for home's onResume: shownOnce holds
     * whether the video rewarded, timeGuideEnabled that a result is waiting to be read.
     */
    public static Boolean shownOnce = false;
    public static boolean timeGuideEnabled = false;

    /**
     * Scale-pulse set on the time container; replaced on each reminder-branch call of
     * showHomeTimeGuide and cancelled by hideGuides.
     */
    private static AnimatorSet guideAnimator;
    /**
     * First overlay, pointing at the add-time view; static so its own click handlers and
     * hideGuides can hide it.
     */
    private static GuideView vipGuideView;
    /**
     * Second overlay, shown when the first is tapped; hidden by its own tap or by either buy
     * control.
     */
    private static GuideView buyGuideView;
    /**
     * Set true by showVipGuide and never reset in this class, so the VIP guide appears on the
     * first showHomeTimeGuide call only.
     */
    private static boolean vipGuideShowing = false;

    /**
     * True while home is in the background (between its onPause and onResume).
     */
    public static boolean vpnRunningFlag = false;
    /**
     * adShowing is true from the disconnect ad's onAdShown until its onAdClosed and makes the stop
     * timer skip stopping; vpnStopPending is true from disconnectWithAd until the service is
     * stopped by either path.
     */
    public static boolean adShowing = false, vpnStopPending = false, adClosing = false;
    /**
     * Two-second fallback started by disconnectWithAd, with ticks ignored; if no ad is on screen
     * when it ends, it stops the VPN service and reports why, so disconnect still happens when no
     * ad shows.
     */
    private static CountDownTimer stopVpnTimer = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (!adShowing) {
                vpnStopPending = false;
                Core.INSTANCE.stopService();
                AppReportUtils.reportVpnDisconnect(BaseApplication.Companion.TreeJumpedRectangular(),
                        "timer_finish_stop_vpn");
            }
        }
    };

    /**
     * Built with the factory's create call rather than a ViewModelProvider store, so each helper
     * instance gets its own RegionsLimitViewModel that is not tied to any owner's lifecycle.
     */
    private final RegionsLimitViewModel regionsLimitViewModel;

    public HomeGuideHelper() {
        this.regionsLimitViewModel = new ViewModelProvider.AndroidViewModelFactory(BaseApplication.Companion.TreeJumpedRectangular()).create(RegionsLimitViewModel.class);
    }

    /**
     * TextUtils.equals lets two nulls match. The loop runs to the end even after a match, and an
     * empty list yields false. A null list would throw, so callers check for null first.
     */
    private static boolean listContains(List<String> limit, String limitType) {
        boolean contains = false;

        for (int i = 0; i < limit.size(); i++) {
            String item = limit.get(i);
            if (TextUtils.equals(item, limitType)) {
                contains = true;
            }
        }
        return contains;
    }

    public static void loadAdsForScene(Activity activity, String sceneEntrance) {
        com.telsavio.handler.JsDoubleAbsolute.JsDoubleAbsolute_2.ButEffortComplexity(activity);

        PribeZo_2.NikeCosmicCollapsed(activity, sceneEntrance);

        StopTestingIterations_2.SwipeInputsSelected(activity);
    }

    /**
     * Maps a drawer index to its target: 0 VIP screen with source "vip_drawer", 1 proxy apps, 2
     * feedback form, 3 five-star dialog, 4 share, 5 FAQ, 6 about. Any other id does nothing.
     */
    public static void openDrawerItem(int id, AppCompatActivity appCompatActivity) {
        switch (id) {
            case 0:
                VipActivity.startVipActivity(appCompatActivity, "vip_drawer");
                break;
            case 1:
                TreeJumpedRectangular_2.StopTestingIterations(appCompatActivity, ProxyAppsActivity.class);
                break;
            case 6:
                TreeJumpedRectangular_2.StopTestingIterations(appCompatActivity, AboutActivity.class);
                break;
            case 3:
                RateDialogFragment.showFiveStarsDialogFragment(appCompatActivity.getApplicationContext(), appCompatActivity.getSupportFragmentManager());
                break;
            case 4:
                TreeJumpedRectangular_2.StopTestingIterations(appCompatActivity, ShareActivity.class);
                break;
            case 5:
                TreeJumpedRectangular_2.StopTestingIterations(appCompatActivity, FAQActivity.class);
                break;
            case 2:
                String googleFormUrl = "https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform?usp=sf_link";
                FeedbackActivity.openFeedBackActivity(appCompatActivity, googleFormUrl);
                break;
            default:
                break;
        }
    }

    /**
     * On the first call, with vipGuideShowing false, it shows the VIP overlay on addTimeView and
     * later the buy overlay on guideAnchorView. Every later call instead shows the time reminder
     * dialog and restarts the pulse on vpnTimeContainerView.
     */
    public static void showHomeTimeGuide(AppCompatActivity appCompatActivity, AddConnectTimeItemView addTimeView,
                                         View vpnTimeContainerView, View guideAnchorView) {
        if (vipGuideShowing) {
            TimeRemindDialogFragment.showTimeRemindDialogFragment(appCompatActivity.getSupportFragmentManager());
            // Cancelling before replacing keeps the old set from running alongside the new one on
            // the same view.
            if (guideAnimator != null) {
                guideAnimator.cancel();
            }
            guideAnimator = new AnimatorSet();

            // Keyframes 1, 1.11, 1, 1, 1.10, 1, 1.1, 1 give three swells with a held rest after
            // the first; X and Y share them, so the view keeps its proportions.
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(vpnTimeContainerView, "scaleY", 1f, 1.11f, 1f, 1f, 1.10f, 1f, 1.1f, 1f);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(vpnTimeContainerView, "scaleX", 1f, 1.11f, 1f, 1f, 1.10f, 1f, 1.1f, 1f);
            guideAnimator.playTogether(animator1, animator2);

            startGuideAnimation(vpnTimeContainerView);
        } else {
            showVipGuide(appCompatActivity, addTimeView, guideAnchorView);
        }
    }

    /**
     * Sets vipGuideShowing first, then shows the overlay on the add-time view with vipView as its
     * content. Tapping the overlay swaps it for the buy overlay above guideAnchorView. The two
     * option areas in vipView hide the overlay and reopen home tagged AD_CLOSE or RESUME.
     */
    private static void showVipGuide(Activity activity, AddConnectTimeItemView vpnTimeContainerView, View guideAnchorView) {
        if (vipGuideView != null) {
            vipGuideView = null;
        }

        vipGuideShowing = true;
        View vipView = View.inflate(activity, R.layout.view_vip_home_guide, null);
        TextView vipGuideText = vipView.findViewById(R.id.guide_bug_vip_text);
        vipGuideText.setText(Html.fromHtml(activity.getString(R.string.dialog_guide_ads_time2)));

        vipGuideView = GuideView.PribeZo_2.BloodCountryCervical(activity)
                .NowLegacyContained(vpnTimeContainerView)
                .DidPassiveAcceptable(new TextView(activity))
                .NodeSensorTransformed(vipView).AnonRebuildCurrently(0, 0)
                .JsDoubleAbsolute(GuideView.Direction.BOTTOM)
                .WeakProtectVertically(GuideView.MyShape.RECTANGULAR)
                .ModesFailureAssociated((int) activity.getResources().getDimension(R.dimen.vip_remind_corner_radius))
                .StopTestingIterations(false)
                .PribeZo(activity.getResources().getColor(R.color.color_80_000000))
                .TreeJumpedRectangular();

        vipGuideView.show();
        vipGuideView.setOnclickListener(new GuideView.StopTestingIterations_2() {
            @Override
            public void TreeJumpedRectangular() {
                // Any Throwable from inflating or showing the buy overlay is only printed, leaving
                // the first overlay hidden and nothing shown in its place.
                try {
                    vipGuideView.hide();
                    View buyVipView = View.inflate(activity, R.layout.popup_vip_guide_buy, null);
                    buyGuideView = GuideView.PribeZo_2.BloodCountryCervical(activity).NowLegacyContained(guideAnchorView)
                            .DidPassiveAcceptable(new TextView(activity))
                            .NodeSensorTransformed(buyVipView)
                            .AnonRebuildCurrently(0, 0)
                            .JsDoubleAbsolute(GuideView.Direction.TOP)
                            .WeakProtectVertically(GuideView.MyShape.RECTANGULAR)
                            .ModesFailureAssociated((int) activity.getResources().getDimension(R.dimen.vip_remind_corner_radius))
                            .StopTestingIterations(false)
                            .PribeZo(activity.getResources().getColor(R.color.color_80_000000))
                            .TreeJumpedRectangular();

                    buyGuideView.show();
                    buyGuideView.setOnclickListener(new GuideView.StopTestingIterations_2() {
                        @Override
                        public void TreeJumpedRectangular() {
                            buyGuideView.hide();
                        }
                    });
                    // This button and the view_home_vip_empty area set next both open the VIP
                    // screen with source "vip_guide_buy_dialog", then hide the buy overlay.
                    buyVipView.findViewById(R.id.go_buy_vip).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VipActivity.startVipActivity(activity, "vip_guide_buy_dialog");
                            buyGuideView.hide();
                        }
                    });
                    buyVipView.findViewById(R.id.view_home_vip_empty).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VipActivity.startVipActivity(activity, "vip_guide_buy_dialog");
                            buyGuideView.hide();
                        }
                    });
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });


        // Normal time option: hides the guide and reopens home tagged LAUNCH_SRC_AD_CLOSE; the
        // video option below reopens it tagged LAUNCH_SRC_RESUME.
        vipView.findViewById(R.id.view_empty_get_time_normal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    vipGuideView.hide();
                    HomeGuideHelper.openHomeFromAdClose(activity);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });

        vipView.findViewById(R.id.view_empty_get_time_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    vipGuideView.hide();
                    HomeGuideHelper.openHomeFromResume(activity);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    /**
     * Reads guideAnimator once and returns if it or the view is null. Every ValueAnimator child
     * repeats without end (-1 is ValueAnimator.INFINITE) and restarts from its first keyframe, so
     * the pulse only stops when cancelled by hideGuides or the next showHomeTimeGuide call.
     */
    private static void startGuideAnimation(View timeGuide) {
        AnimatorSet timeGuideAnimator = guideAnimator;
        if (timeGuide == null || timeGuideAnimator == null) {
            return;
        }
        for (Animator anim : timeGuideAnimator.getChildAnimations()) {
            if (anim instanceof ValueAnimator) {
                ValueAnimator valueAnimator = (ValueAnimator) anim;
                valueAnimator.setRepeatCount(-1);
                valueAnimator.setRepeatMode(ValueAnimator.RESTART);
            }
        }
        // A pivot of 0,0 makes the view grow out of its top-left corner rather than its centre.
        timeGuide.setPivotX(0);
        timeGuide.setPivotY(0);
        // On an AnimatorSet this duration applies to every child, so each 1500 ms cycle plays all
        // eight keyframes.
        timeGuideAnimator.setDuration(1500);
        timeGuideAnimator.start();
        timeGuide.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the time reminder dialog, cancels the pulse, hides the time view and hides the VIP
     * overlay if one exists; the buy overlay is not touched.
     */
    public static void hideGuides(@NonNull View timeGuide) {
        TimeRemindDialogFragment.hideTimeRemindDialogFragment();
        if (guideAnimator != null) {
            guideAnimator.cancel();
        }

        if (timeGuide != null) {
            timeGuide.setVisibility(View.GONE);
        }
        if (vipGuideView != null) {
            vipGuideView.hide();
        }
    }

    /**
     * Reports an app open at most once per calendar day, gated by the time stored under key
     * JsDoubleAbsolute. On first launch it logs activation, stores now under both JsDoubleAbsolute
     * and NodeSensorTransformed, and reports day 1. Later calls report the day number counted from
     * the NodeSensorTransformed time and store now under JsDoubleAbsolute.
     */
    public static void showDailyPromptIfNeeded(Context context) {
        if (com.telsavio.telsavio.DidPassiveAcceptable.DateUtils.isSameDay(
                CacheManager.getLong(com.drasato.vpn.common.JsDoubleAbsolute.BloodCountryCervical_2.JsDoubleAbsolute, 0L),
                System.currentTimeMillis())) {
            return;
        }

        if (VersionTracker.isFirstLaunch()) {
            com.drasato.vpn.common.NowLegacyContained.FacebookLogger.logActivateApp(context.getApplicationContext());
            // record prompt time
            CacheManager.put(com.drasato.vpn.common.JsDoubleAbsolute.BloodCountryCervical_2.NodeSensorTransformed, System.currentTimeMillis());
            CacheManager.put(com.drasato.vpn.common.JsDoubleAbsolute.BloodCountryCervical_2.JsDoubleAbsolute, System.currentTimeMillis());

            AppReportUtils.reportAppOpen(context, 1);
            return;
        }

        long timeGuideShowTime = CacheManager.getLong(com.drasato.vpn.common.JsDoubleAbsolute.BloodCountryCervical_2.NodeSensorTransformed, -1L);
        // -1 means no NodeSensorTransformed time was ever stored; nothing is updated, so each
        // later call reaches this check again.
        if (timeGuideShowTime == -1L) {
            return;
        }

        // record prompt time
        CacheManager.put(com.drasato.vpn.common.JsDoubleAbsolute.BloodCountryCervical_2.JsDoubleAbsolute, System.currentTimeMillis());
        // The earlier, stored time goes first: a first time of Monday 10:00 with now at Wednesday
        // 09:00 reports 3, since Monday is day 1.
        int dates = countDaysBetween(timeGuideShowTime, System.currentTimeMillis());

        AppReportUtils.reportAppOpen(context, dates);

    }

    /**
     * Shows the five-star dialog only on launch counts 2, 4, 7 and 10, and only while the boolean
     * under key StopTestingIterations is not true; a null context or manager does nothing.
     */
    public static void showRateIfNeeded(Context context, FragmentManager fragmentManager) {
        if (context == null || fragmentManager == null) {
            return;
        }

        if (CacheManager.getBoolean(com.drasato.vpn.common.JsDoubleAbsolute.BloodCountryCervical_2.StopTestingIterations, false)) {
            return;
        }

        int mainLaunchTimes = VersionTracker.launchCount;
        if (mainLaunchTimes == 2 || mainLaunchTimes == 4 || mainLaunchTimes == 7 || mainLaunchTimes == 10) {
            RateDialogFragment.showFiveStarsDialogFragment(context, fragmentManager);
        }
    }

    public static void showRegionsLimit(AppCompatActivity activity) {
        RegionsLimitDialogFragment.showRegionsLimitDialogFragment(activity.getSupportFragmentManager());

    }

    /**
     * These three start the HomeActivity intent from an activity with
     * TreeJumpedRectangular_2.BloodCountryCervical; the Context variants below return on null and
     * use TreeJumpedRectangular_2.PribeZo.
     */
    public static void openHomeFromSplash(Activity activity) {
        Intent newIntent = new Intent(activity, HomeActivity.class);
        newIntent.putExtra(HOME_LAUNCH_SRC_KEY, LAUNCH_SRC_SPLASH);
        TreeJumpedRectangular_2.BloodCountryCervical(activity, newIntent);
    }

    public static void openHomeFromResume(Activity activity) {
        Intent newIntent = new Intent(activity, HomeActivity.class);
        newIntent.putExtra(HOME_LAUNCH_SRC_KEY, LAUNCH_SRC_RESUME);
        TreeJumpedRectangular_2.BloodCountryCervical(activity, newIntent);
    }

    public static void openHomeFromAdClose(Activity activity) {
        Intent newIntent = new Intent(activity, HomeActivity.class);
        newIntent.putExtra(HOME_LAUNCH_SRC_KEY, LAUNCH_SRC_AD_CLOSE);
        TreeJumpedRectangular_2.BloodCountryCervical(activity, newIntent);
    }

    public static void openHomeForGetTime(Context context) {
        if (context == null) {
            return;
        }
        Intent newIntent = new Intent(context, HomeActivity.class);
        newIntent.putExtra(HOME_LAUNCH_SRC_KEY, LAUNCH_SRC_GET_TIME);
        TreeJumpedRectangular_2.PribeZo(context, newIntent);
    }

    public static void openHomeForVideoTime(Context context) {
        if (context == null) {
            return;
        }
        Intent newIntent = new Intent(context, HomeActivity.class);
        newIntent.putExtra(HOME_LAUNCH_SRC_KEY, LAUNCH_SRC_VIDEO_TIME);
        TreeJumpedRectangular_2.PribeZo(context, newIntent);
    }

    /**
     * Reports the request, marks vpnStopPending, requests the "ad_scenes_disconnect" ad and starts
     * the two-second timer. The service is stopped in onAdClosed, and also when the timer ends
     * while adShowing is false, so a missing ad does not block the disconnect.
     */
    public static void disconnectWithAd(Activity activity) {
        AppReportUtils.reportVpnDisconnect(activity, "show_stop_vpn");
        com.drasato.vpn.HomeGuideHelper.vpnStopPending = true;
        PribeZo_2.FlushWritingSeventeen(activity, "ad_scenes_disconnect", new com.telsavio.telsavio.listener.AdBaseListener() {
            @Override
            public void onAdClosed(String sdkName, String adPos, String scenes) {
                // Both flags are reset here, so a timer that finishes later sees no ad and calls
                // stopService as well.
                com.drasato.vpn.HomeGuideHelper.adShowing = false;
                com.drasato.vpn.HomeGuideHelper.vpnStopPending = false;
                Core.INSTANCE.stopService();
                AppReportUtils.reportVpnDisconnect(activity, "dismiss_ad_stop_vpn");
            }

            @Override
            public void onAdShown(String sdkName, String adPos, String scenes) {
                com.drasato.vpn.HomeGuideHelper.adShowing = true;
                AppReportUtils.reportVpnDisconnect(activity, "show_ad_stop_vpn");
            }

            @Override
            public void onAdClicked(String sdkName, String adPos, String scenes, int status) {

            }
        });

        stopVpnTimer.start();
    }

    /**
     * Sends the user to the device home screen with an ACTION_MAIN intent in CATEGORY_HOME,
     * started in a new task; any failure is only printed.
     */
    public static void goToLauncher(AppCompatActivity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            activity.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts calendar days with the earlier time's day as day 1; despite the names, current is the
     * earlier time and past the later in the call shown. Example: Monday 10:00 and Wednesday 09:00
     * give a start of day of Tuesday 00:00. The 33 h difference divides to 1, plus 1 is 2, and the
     * different days add 1, making 3. On the same day the negative difference truncates to 0,
     * giving 1.
     */
    private static int countDaysBetween(long current, long past) {
        int between = (int) ((past - startOfDay(current)) / (1000 * 3600 * 24)) + 1;
        if (com.telsavio.telsavio.DidPassiveAcceptable.DateUtils.isSameDay(current, past)) {
            return between;
        } else {
            return between + 1;
        }
    }

    /**
     * Returns midnight at the start of the day after time, in the default time zone; for example,
     * Monday 10:00 gives Tuesday 00:00.
     */
    private static long startOfDay(long time) {
        Calendar cl = Calendar.getInstance();
        cl.setTimeInMillis(time);
        cl = nextDay(cl);
        cl.set(Calendar.HOUR_OF_DAY, 00);
        cl.set(Calendar.MINUTE, 00);
        cl.set(Calendar.SECOND, 00);
        cl.set(Calendar.MILLISECOND, 0);

        return cl.getTimeInMillis();
    }

    private static Calendar nextDay(Calendar cl) {
        //add one day
        cl.set(Calendar.DAY_OF_YEAR, cl.get(Calendar.DAY_OF_YEAR) + 1);
        return cl;
    }

    /**
     * True when any of four server-sent lists holds the matching device value, checked in order:
     * MCC, locale country, language, then country and language together. A null list is skipped,
     * but the response itself is read without a null check.
     */
    public static boolean isSpecialRegion() {
        ServerResponse serverResponse = com.drasato.vpn.common.cloud.PribeZo_2.NowLegacyContained();
        List<String> specialREGIONS = serverResponse.specialRegion;
        List<String> specialLang = serverResponse.specialLanguage;
        List<String> specialLangList = serverResponse.specialLang;
        List<String> specialMCCList = serverResponse.specialMcc;
        Context context = BaseApplication.Companion.TreeJumpedRectangular();
        final Locale locale = com.telsavio.telsavio.DidPassiveAcceptable.DeviceInfoUtils.getLocale(context);
        String countryCode = locale != null ? locale.getCountry() : "";
        String mcc = com.telsavio.telsavio.DidPassiveAcceptable.DeviceInfoUtils.getMcc(context);
        String lang = com.telsavio.telsavio.DidPassiveAcceptable.DeviceInfoUtils.getLanguage(context);
        String langWithCountry = com.telsavio.telsavio.DidPassiveAcceptable.DeviceInfoUtils.getCountryAndLanguage(context);;

        if (specialMCCList != null && listContains(specialMCCList, mcc)) {
            return true;
        }
        if (specialREGIONS != null && listContains(specialREGIONS, countryCode)) {
            return true;
        }
        if (specialLang != null && listContains(specialLang, lang)) {
            return true;
        }
        if (specialLangList != null && listContains(specialLangList, langWithCountry)) {
            return true;
        }
        return false;
    }

    /**
     * Shows "UID: " with the current user's id at once if there is one. Otherwise it registers a
     * listener that fills the text when a user appears, then starts a visitor login; registering
     * first lets the listener see the change that login causes.
     */
    public static void bindUid(TextView uidView) {
        BaseAuthManager.Companion baseAuthManager = BaseAuthManager.Companion;
        User usr = baseAuthManager.getCurrentUser();

        if (usr == null) {
            baseAuthManager.requireAuthManager().addAuthStateListener(new AuthStateListener() {

                @Override
                public void onStateChanged() {
                    User usr = baseAuthManager.getCurrentUser();
                    if (usr != null) {
                        uidView.setText("UID: " + usr.getUid());
                    }
                }

            });
            baseAuthManager.requireAuthManager().loginVisitor();
        } else {
            uidView.setText("UID: " + usr.getUid());

        }
    }
}
