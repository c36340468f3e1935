/*
 * Checks the ad scene controllers against one fixed cloud ad config. setUp stores the config in
 * AdCloudStore and makes the same call the app's start makes. Each test starts a factory's loading
 * through WeakProtectVertically, advances the main looper by StandInAdLoad.LOAD_MILLIS so that the
 * load completes, then asks a controller to show an ad for a scene. Results come from recorded
 * listener events and from FirebaseAnalytics log lines searched by reported. The tests cover the
 * interstitial fallback, its interval and daily cap, the rewarded callback and cooldown, a native
 * ad in a container, and the hot splash leading to the VPN hint dialog.
 */
package com.telsavio.handler.JsDoubleAbsolute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.bribeza.base.BackendTest;
import com.bribeza.base.TestBackend;
import com.google.gson.Gson;
import com.telsavio.handler.AnonRebuildCurrently.FeedAdFactory;
import com.telsavio.handler.AnonRebuildCurrently.InterstitialAdFactory;
import com.telsavio.handler.AnonRebuildCurrently.NativeAdFactory;
import com.telsavio.handler.AnonRebuildCurrently.RewardAdFactory;
import com.telsavio.handler.ConnectState;
import com.telsavio.handler.R;
import com.telsavio.handler.hotsplash.HotSplashManager;
import com.telsavio.handler.hotsplash.HotSplashPageActivity;
import com.telsavio.handler.hotsplash.VpnRunningHintDialogActivity;
import com.telsavio.telsavio.GamutPanningComposer.AdCloudStore;
import com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdCloudConfig;
import com.telsavio.telsavio.listener.AdBaseListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.ads.StandInAdLoad;

/** The scene controllers show interstitial, rewarded and native ads by their rules; the hot splash. */
@RunWith(RobolectricTestRunner.class)
public class SceneControllersTest extends BackendTest {

    /**
     * Each scene lists a single platform, with units fb_common, fb_extra, admob_r and admob_n, and
     * both cache caps are set to 2.
     */
    private static final String AD_CONFIG = "{\"ad_max_cache_count\":2,\"ad_native_max_cache_count\":2,"
            + "\"common_ad_cloud\":[{\"id\":100002,\"name\":\"nor_fb_i\",\"unit\":\"fb_common\",\"weight\":5}],"
            + "\"extra_ad_cloud\":[{\"id\":200002,\"name\":\"ext_fb_i\",\"unit\":\"fb_extra\",\"weight\":5}],"
            + "\"encourage_ad_cloud\":[{\"id\":110001,\"name\":\"rew_admob\",\"unit\":\"admob_r\",\"weight\":4}],"
            + "\"native_ad_cloud\":[{\"id\":400002,\"name\":\"nat_admob\",\"unit\":\"admob_n\",\"weight\":1}]}";

    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The config is parsed into AdCloudConfig and stored afresh before each test, so every
        // test starts from these four lists.
        AdCloudStore.updateCloudConfig(new Gson().fromJson(AD_CONFIG, AdCloudConfig.class));
        // as the app's start does for a user who is not VIP
        com.drasato.vpn.common.PribeZo.PribeZo.TreeJumpedRectangular_2.StopTestingIterations(true);
    }

    @Test
    public void anInterstitialFallsBackAlongTheChainAndKeepsItsIntervalAndGate() {
        // only the second manager has an ad: the chain falls back to it
        NativeAdFactory.getInstance().WeakProtectVertically(activity);
        // Idling exactly LOAD_MILLIS lets the load started just above finish before the show is
        // requested.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StandInAdLoad.LOAD_MILLIS));
        List<String> events = new ArrayList<>();
        PribeZo_2.EndPolishNecessary(activity, "ad_scenes_connect", recorder(events));
        shadowOf(Looper.getMainLooper()).idle();
        // The unit fb_extra in the shown event proves which manager served the ad; the click and
        // the close both arrive within the same idle.
        assertEquals("[shown fb_extra, clicked, closed]", events.toString());

        // within 5 s of that show, a ready ad is not shown
        NativeAdFactory.getInstance().WeakProtectVertically(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StandInAdLoad.LOAD_MILLIS));
        events.clear();
        PribeZo_2.EndPolishNecessary(activity, "ad_scenes_connect", recorder(events));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.isEmpty());
        // The refusal caused by the interval writes no -8888 line, unlike the refusal caused by
        // the cap below.
        assertFalse(reported("-8888"));

        // the daily show cap closes the gate before the interval is looked at
        for (int i = 0; i < AdCacheController.MAX_SHOW_COUNT; i++) {
            // recordShow is called MAX_SHOW_COUNT times to reach the cap without showing any ad.
            AdCacheController.recordShow();
        }
        // No idle follows this call, yet the events must stay empty and -8888 must already be
        // logged, so the cap is applied during the call itself.
        PribeZo_2.EndPolishNecessary(activity, "ad_scenes_connect", recorder(events));
        assertTrue(events.isEmpty());
        assertTrue(reported("-8888"));
    }

    @Test
    public void aRewardedAdHandsBackTheRewardAndKeepsItsCooldown() {
        InterstitialAdFactory.getInstance().WeakProtectVertically(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StandInAdLoad.LOAD_MILLIS));
        // PinchBinaryApplicable must report true once the load has finished.
        assertTrue(StopTestingIterations_2.PinchBinaryApplicable(activity));
        List<String> results = new ArrayList<>();
        // The callback receives rewarded, the show time, the reward time and the host. The test
        // reduces these to three flags: rewarded, a reward time at or after a positive show time,
        // and a host equal to this activity.
        StopTestingIterations_2.TrashMattingFlatness(activity, "ad_scenes_vip",
                (rewarded, shownAt, rewardedAt, host) -> results.add(rewarded + " " + (rewardedAt >= shownAt && shownAt > 0) + " " + (host == activity)),
                null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[true true true]", results.toString());
        // its paid impression reports the unit id as ad_unit_name
        assertTrue(reported("ad_unit_name=admob_r,"));

        // a second ask within 4 s of the show is refused
        InterstitialAdFactory.getInstance().WeakProtectVertically(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StandInAdLoad.LOAD_MILLIS));
        StopTestingIterations_2.TrashMattingFlatness(activity, "ad_scenes_vip",
                (rewarded, shownAt, rewardedAt, host) -> results.add("again"), null);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the first request's entry is present, so the refused request never calls its
        // callback.
        assertEquals(1, results.size());
    }

    @Test
    public void aNativeAdFillsTheContainer() {
        RewardAdFactory.getInstance().WeakProtectVertically(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StandInAdLoad.LOAD_MILLIS));
        FrameLayout parent = new FrameLayout(activity);
        FrameLayout container = new FrameLayout(activity);
        // The container sits inside a parent that becomes the activity's content view, so it is
        // part of the displayed layout.
        parent.addView(container);
        activity.setContentView(parent);
        List<String> shown = new ArrayList<>();
        TreeJumpedRectangular_2.PairLinkingKilobytes(activity, container, "ad_scenes_result_native", new JsDoubleAbsolute_2.JsDoubleAbsolute_3() {
            @Override
            public void onShow() {
                shown.add("shown");
            }

            @Override
            public void onClick() {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[shown]", shown.toString());
        // After the show, the native ad view is the container's only child.
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void aReturnAfterAMinuteShowsTheHotSplashThenTheHintWhoseButtonShowsTheAd() {
        // back after a minute away: the hot splash; a second return at once: nothing
        CacheManager.put("sp_key_app_leave_app_timestamp", System.currentTimeMillis() - 61_000L);
        // A leave timestamp 61 000 ms in the past is just over one minute, which is enough to
        // start the splash page.
        HotSplashManager.showIfNeeded(activity);
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HotSplashPageActivity.class.getName(), splash.getComponent().getClassName());
        HotSplashManager.showIfNeeded(activity);
        // getNextStartedActivity returns null when nothing new has been started, so the repeated
        // call starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Activity page = Robolectric.buildActivity(HotSplashPageActivity.class, splash).setup().get();
        // Four seconds of looper time let the splash page finish itself and start the hint
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(page.isFinishing());
        Intent hint = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VpnRunningHintDialogActivity.class.getName(), hint.getComponent().getClassName());

        // ConnectState is set before each hint activity is built; with it false, the button shows
        // the stopped label.
        ConnectState.setConnected(false);
        Activity stopped = Robolectric.buildActivity(VpnRunningHintDialogActivity.class, hint).setup().get();
        TextView stoppedButton = stopped.findViewById(R.id.dialog_vpn_running_status_start_btn);
        assertEquals(stopped.getString(R.string.dialog_switch_btn_stopped), stoppedButton.getText().toString());

        ConnectState.setConnected(true);
        // A FeedAdFactory load is completed first, so that the button has a ready ad to show.
        FeedAdFactory.getInstance().WeakProtectVertically(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StandInAdLoad.LOAD_MILLIS));
        Activity connected = Robolectric.buildActivity(VpnRunningHintDialogActivity.class, hint).setup().get();
        TextView message = connected.findViewById(R.id.dialog_vpn_running_status_start_msg);
        assertTrue(message.getText().toString().contains(" is connected"));
        connected.findViewById(R.id.dialog_vpn_running_status_start_btn).performClick();
        assertTrue(connected.isFinishing());
        // the button showed the hot-enter interstitial (the first manager's ad)
        assertTrue(reported("ad_scenes_hot_enter"));
        // Showing the ad leaves FeedAdFactory's PribeZo empty.
        assertEquals(0, FeedAdFactory.getInstance().PribeZo.size());
        // ConnectState is static, so it is reset to disconnected for the next test.
        ConnectState.setConnected(false);
    }

    /**
     * Turns AdBaseListener callbacks into strings: the unit id for a show, and plain words for a
     * click and a close.
     */
    private static AdBaseListener recorder(List<String> events) {
        return new AdBaseListener() {
            @Override
            public void onAdShown(String adCacheId, String adPlatformType, String adUnitId) {
                events.add("shown " + adUnitId);
            }

            @Override
            public void onAdClicked(String adCacheId, String adPlatformType, String adUnitId, int clickZone) {
                events.add("clicked");
            }

            @Override
            public void onAdClosed(String adCacheId, String adPlatformType, String adUnitId) {
                events.add("closed");
            }
        };
    }

    /**
     * True if any line logged so far under the FirebaseAnalytics tag contains text.
     */
    private static boolean reported(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
