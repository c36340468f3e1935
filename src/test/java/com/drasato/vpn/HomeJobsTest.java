/*
 * Checks home-screen behaviour against the stub backend, with a synced server list prepared before
 * each test. The tests cover the launch through the splash to home with its cold-start ad, the
 * drawer's seven entries, the update popup driven by the cloud config's upgrade_config, and the
 * cooldown of the add-time button. Each test builds its own HomeActivity with Robolectric and
 * waits either by idling the main looper or by polling with TestBackend.await.
 */
package com.drasato.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.bribeza.base.BackendTest;
import com.bribeza.base.TestBackend;
import com.drasato.vpn.common.appproxy.ProxyAppsActivity;
import com.drasato.vpn.common.cloud.CloudConfigManager;
import com.drasato.vpn.common.more.AboutActivity;
import com.drasato.vpn.common.more.faq.FAQActivity;
import com.drasato.vpn.common.more.feedback.FeedbackActivity;
import com.drasato.vpn.common.more.share.ShareActivity;
import com.drasato.vpn.regions.RegionsActivity;
import com.drasato.vpn.tool.RateDialogFragment;
import com.drasato.vpn.vip.VipActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.backend.StubBackend;

/** The home side: the cold start, the drawer, the update popup, the +time button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsaApplication.class)
public class HomeJobsTest extends BackendTest {

    /**
     * Started fresh for each test; the tests use it to count requests to an endpoint or to replace
     * an endpoint's handler.
     */
    private StubBackend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // home shows the stored server of the synced list
        TestBackend.syncServerList(app);
    }

    @Test
    public void coldStartOpensHomeWithTheColdStartAd() throws Exception {
        // launch returns the intent the launch flow ends on, and the test requires the ad-action
        // extra on it to be true.
        Intent home = TestBackend.launch();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("key_extra_ad_action", false));
        // the splash fetched the cloud config on the way
        TestBackend.await(() -> CacheManager.getLong("file_key_cloud_app_update_time", 0L) > 0);

        // home shows the cold-start interstitial, and the ad library reports the show (action 3)
        HomeActivity homeScreen = Robolectric.buildActivity(HomeActivity.class, home).setup().visible().get();
        // Analytics events are read from the FirebaseAnalytics log tag. The match needs the event
        // name, action 3 and the cold-enter scene together, so another ad event cannot satisfy it.
        TestBackend.await(() -> ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l ->
                l.msg.startsWith("event ud_ad_action_info") && l.msg.contains("ad_action=3,")
                        && l.msg.contains("ad_scenes=ad_scenes_clod_enter")));

        // home handed the served ad config on: the next ad load, as the regions screen makes,
        // takes the house ads from the backend
        homeScreen.findViewById(R.id.layout_switch_servers).performClick();
        // Building the regions screen from the intent home fired is what triggers the next ad
        // load, and the count of creatives requests shows that the backend was reached.
        Robolectric.buildActivity(RegionsActivity.class, shadowOf(homeScreen).getNextStartedActivity()).setup();
        TestBackend.await(() -> backend.count("/telsavio/creatives") > 0);
    }

    /**
     * The tall screen qualifier lets all seven drawer rows exist as children at once. A
     * RecyclerView keeps only the rows that fit, so on a shorter screen the count wait would not
     * reach 7.
     */
    @Test
    @Config(qualifiers = "w360dp-h900dp")
    public void theDrawerOpensEachOfItsItems() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        home.findViewById(R.id.iv_toolbar_drawer).performClick();
        RecyclerView list = home.findViewById(R.id.rl_drawer_list);
        TestBackend.await(() -> list.getChildCount() == 7);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).performClick();
            // Idling after each click lets the work the click posted run before the started intent
            // or the dialog fragment is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(home).getNextStartedActivity();
            if (next != null) {
                opened.add(next.getComponent().getClassName());
            } else {
                // The rate entry starts no activity and shows RateDialogFragment instead. The
                // dialog is dismissed and the looper idled so that it does not stay over the rows
                // clicked next.
                DialogFragment rate = (DialogFragment) home.getSupportFragmentManager()
                        .findFragmentByTag(RateDialogFragment.class.getSimpleName());
                opened.add(rate.getClass().getName());
                rate.dismiss();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // The expected list follows the drawer's row order from top to bottom.
        List<String> expected = new ArrayList<>();
        for (Class<?> c : new Class<?>[]{VipActivity.class, ProxyAppsActivity.class, ShareActivity.class,
                RateDialogFragment.class, FAQActivity.class, FeedbackActivity.class, AboutActivity.class}) {
            expected.add(c.getName());
        }
        assertEquals(expected, opened);
    }

    @Test
    public void aNewerVersionInTheCloudConfigShowsTheUpdatePopup() throws Exception {
        JsonObject config = backend.readData("cloud_config.json");
        JsonObject upgrade = config.getAsJsonObject("upgrade_config");
        // One above the build's version code makes the cloud config offer a newer version.
        upgrade.addProperty("version_code", AppBuildInfo.VERSION_CODE + 1);
        upgrade.addProperty("title", "Version 2 is here");
        backend.handle("/cloud/config", request -> StubBackend.ok(config));
        // The fetch completes asynchronously. The await holds until the new version code is in the
        // config, so home reads the changed config when it is built.
        CloudConfigManager.getInstance().fetchConfig(app);
        TestBackend.await(() -> CloudConfigManager.getInstance().getConfig().getUpgradeConfig().getVersionCode()
                == AppBuildInfo.VERSION_CODE + 1);

        Robolectric.buildActivity(HomeActivity.class).setup().visible();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("Version 2 is here", ((TextView) popup.getContentView().findViewById(R.id.tvTitle)).getText().toString());
        // The test leaves the subtitle unchanged, so this text comes from the served data rather
        // than from the override.
        assertEquals("Bug fixes and performance improvements.",
                ((TextView) popup.getContentView().findViewById(R.id.tvSubTitle)).getText().toString());
    }

    @Test
    public void thePlusTimeButtonAddsTimeThenWaitsItsCooldown() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        home.findViewById(R.id.ll_add_connect_time_normal_btn).performClick();
        // Five seconds of looper time let the add-time step finish before the result dialog is
        // awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TestBackend.await(() -> home.getSupportFragmentManager().findFragmentByTag(
                com.drasato.vpn.dialog.time.TimeResultDialogFragment.class.getSimpleName()) != null);

        // A second tap right away, without moving the clock, falls inside the cooldown and only
        // shows the toast.
        home.findViewById(R.id.ll_add_connect_time_normal_btn).performClick();
        assertEquals("Wait a moment please", ShadowToast.getTextOfLatestToast());
    }
}
