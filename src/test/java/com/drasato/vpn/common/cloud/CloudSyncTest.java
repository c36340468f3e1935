/*
 * Runs two tests against the stub backend. The first fetches the cloud config through
 * CloudConfigManager, reads values back, hands the config to the ad layer, and uses the backend's
 * request count to show that a second fetch within the update delay sends nothing. It then swaps
 * the endpoint handler to check that the device id is sent once the config has is_probability set.
 * The second test syncs the server list and checks the groups and profiles it builds.
 */
package com.drasato.vpn.common.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bribeza.base.BackendTest;
import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.bribeza.base.TestBackend;
import com.drasato.vpn.common.regions.server.bean.ServerGroup;
import com.drasato.vpn.common.regions.server.bean.ServerResponse;
import com.drasato.vpn.common.regions.server.vm.RegionsDataCenter;
import com.github.shadowsocks.database.Profile;
import com.google.gson.JsonObject;
import com.telsavio.telsavio.DidPassiveAcceptable.DeviceInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stub.backend.StubBackend;

/** The cloud config and the server list come from the backend, and are read back by the app. */
@RunWith(RobolectricTestRunner.class)
public class CloudSyncTest extends BackendTest {

    @Test
    public void cloudConfigIsFetchedOncePerUpdateDelayAndReadBack() throws Exception {
        StubBackend backend = TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        // A baseline, because earlier requests may already have reached this endpoint.
        int before = backend.count("/cloud/config");
        CloudConfigManager.getInstance().fetchConfig(app);
        // Waits for both the count and the parsed value 1800, so the config has been applied and
        // not just requested.
        TestBackend.await(() -> backend.count("/cloud/config") == before + 1
                && CloudConfigManager.getInstance().getConfig().getVpnTimeNormalSec() == 1800);
        assertTrue(CloudConfigManager.getInstance().getSpecCountries().contains("GB"));

        // the app's ad setup hands the cloud's ad config to the ad layer: the scenes build from it
        com.drasato.vpn.common.PribeZo.PribeZo.TreeJumpedRectangular_2.BloodCountryCervical(app);
        com.drasato.vpn.common.PribeZo.PribeZo.TreeJumpedRectangular_2.TreeJumpedRectangular();
        com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations.PribeZo_2 interstitials =
                com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations.PribeZo_2.SwipeInputsSelected();
        // After this call, the first interstitial entry carries the unit id taken from the served
        // config.
        interstitials.GamutPanningComposer();
        assertEquals("stub-interstitial-connect", interstitials.StopTestingIterations.get(0).getUnitId());

        // within the hour of cloud_update_delay, no second request
        CloudConfigManager.getInstance().fetchConfig(app);
        // The sleep and the idle give any second request time to be sent before the count is
        // checked.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, backend.count("/cloud/config"));

        // a config that asks for them: the next fetch sends the device id
        List<String> dids = new ArrayList<>();
        // Same served config with is_probability added; the new handler records each request's did
        // parameter and answers with it.
        JsonObject config = backend.readData("cloud_config.json");
        config.addProperty("is_probability", true);
        backend.handle("/cloud/config", request -> {
            dids.add(StubBackend.string(request, "did"));
            return StubBackend.ok(config);
        });
        for (int i = 0; i < 2; i++) {
            // Setting the update time back to 0 lets each fetch pass the update delay; the await
            // then waits until the fetch has stored a new time.
            CacheManager.put("file_key_cloud_app_update_time", 0L);
            CloudConfigManager.getInstance().fetchConfig(app);
            TestBackend.await(() -> CacheManager.getLong("file_key_cloud_app_update_time", 0L) > 0);
        }
        // Only the second request is checked, because the first fetch is the one that reads
        // is_probability from the answer.
        assertEquals(DeviceInfoUtils.getDeviceId(app), dids.get(1));
    }

    @Test
    public void aServerListSyncMakesTheProfilesAndGroupsOfTheRegionsList() throws Exception {
        // The port is set before the sync so that every profile built from it points at 18388,
        // which is checked further down.
        System.setProperty("stub.vpn.port", "18388");
        Application app = RuntimeEnvironment.getApplication();
        List<ServerResponse> heard = new ArrayList<>();
        RegionsDataCenter.getInstance().addResponseListener(heard::add);
        List<ServerResponse> answered = new ArrayList<>();
        PribeZo_2.BytesMotionEvaluation(app, true, answered::add);
        TestBackend.await(() -> !answered.isEmpty());

        ServerResponse response = answered.get(0);
        // The response passed to the callback is also the last one delivered to the
        // RegionsDataCenter listener.
        assertEquals(response, heard.get(heard.size() - 1));
        List<String> groups = new ArrayList<>();
        for (ServerGroup group : response.serverGroups) {
            groups.add(group.isoCode);
            for (Profile profile : group.servers) {
                assertEquals("localhost", profile.getHost());
                assertEquals(18388, profile.getRemotePort());
            }
        }
        // Groups keep the order US, DE, JP.
        assertEquals("[US, DE, JP]", groups.toString());
        assertEquals(5, CloudServerGroups.getSelectedGroup().servers.size());
    }
}
