/*
 * Runs ShadowsocksVpnService inside Robolectric and reaches it the way the app does. setUp creates
 * the service, registers its binder for bind requests, adds a listener to the shared
 * VpnStateManager and connects a ShadowsocksConnection. The listener records each state, with its
 * message in brackets, and each traffic update in lists that awaitState and the traffic loop poll.
 * connect builds one profile, asks Core to start the service and replays the start intent through
 * the controller, so each test calls it before waiting for a state. The tests cover a full
 * connect, count and stop, a refused connection and a server that drops mid-session.
 */
package com.github.shadowsocks.bg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.aidl.BloodCountryCervical_2;
import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.mvvm.VpnStateListener;
import com.github.shadowsocks.mvvm.VpnStateManager;
import com.github.shadowsocks.tunnel.TunnelDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stub.vpn.StubVpnServer;

/** The VPN service, started and bound as the app does, against the stub VPN server. */
@RunWith(RobolectricTestRunner.class)
public class VpnServiceTest {

    private Application app;
    private ServiceController<ShadowsocksVpnService> service;
    private ShadowsocksConnection connection;
    /**
     * The test thread iterates these lists while callbacks add to them; copy-on-write iteration
     * works on a snapshot and never throws ConcurrentModificationException.
     */
    private final List<String> states = new CopyOnWriteArrayList<>();
    private final List<TrafficStats> traffic = new CopyOnWriteArrayList<>();
    private final VpnStateListener listener = new VpnStateListener() {
        @Override
        public void onBinderDied() {
        }

        @Override
        public void onServiceConnected(BloodCountryCervical_2 binder) {
        }

        @Override
        public void onTrafficPersisted(Long profileId) {
        }

        @Override
        public void onTrafficUpdated(Long profileId, TrafficStats stats) {
            traffic.add(stats);
        }

        @Override
        public void onStateChanged(BaseService.State state, String profileName, String msg) {
            // A state with a message is stored as, for example, Stopped(reason). A prefix of
            // "Stopped(" therefore matches only stops that carry a message, while "Stopped"
            // matches both.
            states.add(state + (msg == null ? "" : "(" + msg + ")"));
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(ShadowsocksVpnService.class).create();
        // Robolectric does not run real service binding, so the binder that onBind returns for
        // ACTION_SERVICE is registered and handed to bindService calls for this component.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ShadowsocksVpnService.class),
                service.get().onBind(new Intent(ShadowsocksVpnService.ACTION_SERVICE)));
        VpnStateManager.getInstance().addListener(listener);
        connection = new ShadowsocksConnection(true);
        connection.BloodCountryCervical(app, null);
        connection.JsDoubleAbsolute(500);
        // The connection callback of the bind is delivered on the main looper, so idling here
        // completes the connection before a test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        VpnStateManager.getInstance().removeListener(listener);
        // VpnStateManager is a single shared instance; without removal, this listener would keep
        // filling the lists of a finished test.
        connection.PribeZo(app);
    }

    @Test
    public void connectsCountsTrafficAndStops() throws Exception {
        StubVpnServer server = new StubVpnServer();
        connect(server.start(0), server.host());
        awaitState("Connected");
        // Connecting must be recorded immediately before the first Connected.
        assertEquals("Connecting", states.get(states.indexOf("Connected") - 1));
        // the service's notification says that the VPN is on
        assertEquals("USA VPN is on", shadowOf(service.get()).getLastForegroundNotification().extras
                .getString(android.app.Notification.EXTRA_TITLE));

        // The 1000 bytes written to the tunnel must appear as at least 1000 in the latest update's
        // PairLinkingKilobytes() within 5000 ms.
        TunnelDevice.current().write(new byte[1000]);
        long end = System.currentTimeMillis() + 5000;
        // Each pass fails once the deadline has passed. It then advances the main looper by 500 ms
        // so that posted work due in that span runs, and sleeps 20 ms to let other threads
        // progress.
        while (traffic.isEmpty() || traffic.get(traffic.size() - 1).PairLinkingKilobytes() < 1000) {
            assertTrue("no traffic counted", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            Thread.sleep(20);
        }

        Core.INSTANCE.stopService();
        awaitState("Stopped");
        // indexOf gives the first occurrence of each, so the first Stopping must come before the
        // first Stopped.
        assertTrue(states.indexOf("Stopping") < states.indexOf("Stopped"));
        server.stop();
    }

    @Test
    public void aServerThatDoesNotAnswerEndsStoppedWithItsError() throws Exception {
        // Binding port 0 and closing the socket at once leaves a local port with nothing
        // listening, so the connect attempt is refused.
        ServerSocket closed = new ServerSocket(0);
        int port = closed.getLocalPort();
        closed.close();
        connect(port, "localhost");
        awaitState("Stopped(");
        assertFalse(states.contains("Connected"));
    }

    @Test
    public void aDroppedConnectionShowsTheDisconnectNotification() throws Exception {
        StubVpnServer server = new StubVpnServer();
        connect(server.start(0), server.host());
        awaitState("Connected");
        // Dropping the server while connected must end in Stopped and leave a notification on the
        // disconnect channel as the first one posted.
        server.stop();
        awaitState("Stopped");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("disconnect-vpn-channel", shadowOf(manager).getAllNotifications().get(0).getChannelId());
    }

    /** Core starts the service as the app does; the service controller runs the start command. */
    private void connect(int port, String host) {
        Profile profile = new Profile();
        profile.setId(7);
        profile.setName("stub");
        profile.setHost(host);
        profile.setRemotePort(port);
        profile.setIsoCode("US");
        profile.setGroupId("g1");
        profile.setGip("gip");
        ArrayList<Profile> profiles = new ArrayList<>();
        profiles.add(profile);
        Core.INSTANCE.connectVpnService(profiles);
        Intent started;
        // the bind is recorded as a started service too
        do {
            started = shadowOf(app).getNextStartedService();
        } while (ShadowsocksVpnService.ACTION_SERVICE.equals(started.getAction()));
        // Robolectric does not run onStartCommand by itself, so the intent Core sent is delivered
        // through the controller with flags 0 and start id 1.
        service.withIntent(started).startCommand(0, 1);
    }

    /**
     * Polls up to 300 times, idling the main looper and then sleeping 50 ms, about 15 s in all. It
     * returns on the first recorded state that starts with prefix and otherwise fails, listing
     * every state seen.
     */
    private void awaitState(String prefix) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (String state : states) {
                if (state.startsWith(prefix)) {
                    return;
                }
            }
            Thread.sleep(50);
        }
        fail("no " + prefix + " in " + states);
    }
}
