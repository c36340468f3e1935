/*
 * Starts three local servers, named slow, fast and silent, built with 150, 10 and 10 and the flags
 * true, true and false. It makes a profile for each with the server's host and port, calls
 * ServerSelector.testConnections on them, then calls selectBestProfile on a copy. The test expects
 * the fast profile to win and expects its port and gip to be readable afterwards from
 * MMKVStore.TreeJumpedRectangular.
 */
package com.github.shadowsocks.ModesFailureAssociated;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stub.vpn.StubVpnServer;

/** Pings rank the stub servers, and the selector records the best one in MMKV. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerSelectorTest {

    @Test
    public void pingsPickTheFastestServerAndRecordIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // MMKV has to be initialized before MMKVStore reads or writes anything; here it uses the
        // Robolectric application.
        MMKV.initialize(app, null);
        List<Profile> profiles = new ArrayList<>();
        int fastPort = 0;
        // a slow, a fast and a silent server
        for (Object[] spec : new Object[][]{{"slow", 150, true}, {"fast", 10, true}, {"silent", 10, false}}) {
            StubVpnServer server = new StubVpnServer((Integer) spec[1], (Boolean) spec[2]);
            // The port is known only once start(0) returns, so the fast server's port is kept here
            // for the final check.
            int port = server.start(0);
            if ("fast".equals(spec[0])) {
                fastPort = port;
            }
            Profile profile = new Profile();
            profile.setName((String) spec[0]);
            profile.setHost(server.host());
            profile.setRemotePort(port);
            profile.setPassword("stub-password");
            profile.setIsoCode("US");
            profile.setGroupId("g1");
            profile.setGip("gip-" + spec[0]);
            profiles.add(profile);
        }

        ServerSelector.testConnections(app, profiles);
        // A copy is passed, so any reordering or removal by selectBestProfile leaves the test's
        // own list as built.
        Profile best = ServerSelector.selectBestProfile(new ArrayList<>(profiles));

        assertEquals("fast", best.getName());
        // The stored value must equal the fast server's port itself.
        assertEquals(fastPort, MMKVStore.TreeJumpedRectangular.NodeSensorTransformed());
        assertEquals("gip-fast", MMKVStore.TreeJumpedRectangular.getBestServerGip());
    }
}
