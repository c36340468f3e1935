/*
 * Tests RegionsActivity against the synced server groups, while a stub VPN server answers the
 * pings. Helpers collect texts, wait for the nine list rows, find a row by name and check that a
 * pick starts HomeActivity. The three tests cover picking a server, sending a new-location wish
 * that survives recreation, and unlocking a VIP row through a rewarded video. The tall screen
 * qualifier gives the list room to lay out all nine rows, which openList waits for.
 */
package com.drasato.vpn.regions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.bribeza.base.BackendTest;
import com.bribeza.base.TestBackend;
import com.drasato.vpn.HomeActivity;
import com.drasato.vpn.R;
import com.drasato.vpn.common.cloud.CloudConfigManager;
import com.drasato.vpn.common.cloud.CloudServerGroups;
import com.drasato.vpn.common.cloud.PribeZo_2;
import com.drasato.vpn.regions.newlocation.RequestLocationDialog;
import com.drasato.vpn.regions.newlocation.RequestLocationResultDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.backend.RegionsEndpoints;
import stub.backend.StubBackend;
import stub.vpn.StubVpnServer;

/** The region list (J9), its VIP unlock by video (J11) and the new-location wish (J10). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class RegionsJobsTest extends BackendTest {

    /**
     * Static, so the server is started once and shared by every test of the class; its port is set
     * again in each setUp.
     */
    private static StubVpnServer vpnServer;
    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        if (vpnServer == null) {
            vpnServer = new StubVpnServer();
            vpnServer.start(0);
        }
        // the synced profiles point at the stub VPN server, which answers the pings
        System.setProperty("stub.vpn.port", String.valueOf(vpnServer.port()));
        // Each test gets a fresh backend and a fresh server-list sync.
        backend = TestBackend.start();
        TestBackend.syncServerList(RuntimeEnvironment.getApplication());
    }

    /**
     * Collects texts depth-first in view order; views that are neither TextView nor ViewGroup are
     * skipped, and the list passed in is returned so calls can chain.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    private static RecyclerView openList(RegionsActivity activity) throws Exception {
        RecyclerView list = activity.findViewById(R.id.region_server_list);
        // Nine children, one per entry of the text list the first test expects.
        TestBackend.await(() -> list.getChildCount() == 9);
        return list;
    }

    /**
     * Returns the clickable container of the first row whose texts include the name, and fails the
     * test if no row matches.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i), new ArrayList<>()).contains(name)) {
                return list.getChildAt(i).findViewById(R.id.server_item_container);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * A pick sets the selected group's desc, starts HomeActivity with launch source 6002, and
     * finishes the regions screen.
     */
    private static void assertHomeStartedForTheChoice(RegionsActivity activity, String chosen) {
        assertEquals(chosen, CloudServerGroups.getSelectedGroup().desc);
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(6002, home.getIntExtra("home_activity_launch_src", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theListShowsTheSyncedGroupsWithPingsAndAPickConnects() throws Exception {
        RegionsActivity activity = Robolectric.buildActivity(RegionsActivity.class).setup().visible().get();
        RecyclerView list = openList(activity);
        List<String> rows = texts(list, new ArrayList<>());
        assertEquals("[Fastest Server, United States, US 1, US 2, US VIP, Germany, DE 1, Japan, JP VIP]",
                rows.toString());
        // each server row's signal leaves the loading icon once its ping is in
        ImageView signal = (ImageView) ((View) row(list, "US 1").getParent()).findViewById(R.id.server_item_signal_view);
        // Waits until the drawable is no longer the loading icon, which happens once the ping
        // answers.
        TestBackend.await(() -> shadowOf(signal.getDrawable()).getCreatedFromResId() != R.drawable.ic_signal_loading);

        row(list, "US 1").performClick();
        // Idling runs the work the click posted, before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertHomeStartedForTheChoice(activity, "United States - US 1");
    }

    @Test
    public void requestingANewLocationSendsTheWishAndShowsIt() throws Exception {
        int before = backend.count(RegionsEndpoints.LOCATION_WISH);
        ActivityController<RegionsActivity> controller = Robolectric.buildActivity(RegionsActivity.class).setup().visible();
        RegionsActivity activity = controller.get();
        activity.findViewById(R.id.regions_request_new_location_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(RequestLocationDialog.TAG_FRAGMENT);
        RecyclerView locations = dialog.getView().findViewById(R.id.request_new_location_list);
        TestBackend.await(() -> locations.getChildCount() > 0);
        // The first location offered is "United States".
        assertEquals("United States", texts(locations.getChildAt(0), new ArrayList<>()).get(0));

        locations.getChildAt(0).performClick();
        TestBackend.await(() -> backend.count(RegionsEndpoints.LOCATION_WISH) == before + 1);
        // The wish sends the code "US" for the name "United States".
        assertEquals("US", RegionsEndpoints.WISHES.get(RegionsEndpoints.WISHES.size() - 1));
        // The result dialog appears only after the wish request completes, so it is awaited.
        TestBackend.await(() -> activity.getSupportFragmentManager()
                .findFragmentByTag(RequestLocationResultDialog.TAG_FRAGMENT) != null);
        DialogFragment result = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(RequestLocationResultDialog.TAG_FRAGMENT);
        assertTrue(texts(result.getView(), new ArrayList<>()).contains("United States"));

        // turned, the screen rebuilds the dialog with the name
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up through controller.get(), since recreate replaces the activity instance.
        result = (DialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(RequestLocationResultDialog.TAG_FRAGMENT);
        assertTrue(texts(result.getView(), new ArrayList<>()).contains("United States"));
    }

    @Test
    public void aVipServerForAFreeUserConnectsAfterARewardedVideo() throws Exception {
        // the served config's rewarded AdMob unit, fetched by the app and handed to the ad library
        // as home does; the stand-in SDK shows the video and rewards it
        CloudConfigManager.getInstance().fetchConfig(RuntimeEnvironment.getApplication());
        // Waits for the update time that a completed fetch stores.
        TestBackend.await(() -> CacheManager.getLong("file_key_cloud_app_update_time", 0L) > 0);
        com.drasato.vpn.common.PribeZo.PribeZo.TreeJumpedRectangular_2.TreeJumpedRectangular();
        com.drasato.vpn.common.StopTestingIterations.PribeZo_2 vip =
                com.drasato.vpn.common.StopTestingIterations.PribeZo_2.WeakProtectVertically();
        // Starts false, so the true value at the end shows a change made during this run.
        assertFalse(vip.ButEffortComplexity());

        RegionsActivity activity = Robolectric.buildActivity(RegionsActivity.class).setup().visible().get();
        row(openList(activity), "US VIP").performClick();
        // The first fragment after the click is the loading dialog, and its only text is "Loading
        // video ads".
        DialogFragment loading = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(loading instanceof VipGetLoadingDialogFragment);
        assertEquals("[Loading video ads]", texts(loading.getView(), new ArrayList<>()).toString());

        // the dialog waits for the video, closes, and the video is shown and rewarded
        TestBackend.await(() -> {
            // Each poll advances the main looper by 500 ms, so delayed work posted to it runs
            // until the activity finishes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return activity.isFinishing();
        });
        // No fragment is left, so the loading dialog has closed.
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
        assertTrue(vip.ButEffortComplexity());
        assertHomeStartedForTheChoice(activity, "United States - US VIP");
    }
}
