/*
 * Drives home against a stub VPN server, the stub backend and a Robolectric-built
 * ShadowsocksVpnService that is bound as the app's VPN service, while a listener records every VPN
 * state name. connect() builds a home, taps connect, hands the service its start intent and writes
 * traffic until the stop button shows. The tests then check the fix-network reload, the
 * connect-time countdown that ends in a stop, and the credit for a watched video. tearDown stops
 * the VPN when it can stop, destroys every home built and stops the VPN server.
 */
package com.drasato.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.bribeza.base.BackendTest;
import com.bribeza.base.TestBackend;
import com.drasato.vpn.common.cloud.CloudConfigManager;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.bg.ShadowsocksVpnService;
import com.github.shadowsocks.mvvm.VpnStateListener;
import com.github.shadowsocks.mvvm.VpnStateManager;
import com.github.shadowsocks.tunnel.TunnelDevice;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import stub.backend.CloudEndpoints;
import stub.backend.StubBackend;
import stub.vpn.StubVpnServer;

/** Connected from home: the fix-network reconnect and the connect-time allowance running out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsaApplication.class)
public class HomeTimeTest extends BackendTest {

    /**
     * A new stub server for each test instance; setUp puts its port into the stub.vpn.port system
     * property.
     */
    private final StubVpnServer server = new StubVpnServer();
    private StubBackend backend;
    private Application app;
    /**
     * Each home built is added here, so tearDown can destroy all of them and the video test can
     * recreate the latest one.
     */
    private final List<ActivityController<HomeActivity>> homes = new ArrayList<>();
    private ServiceController<ShadowsocksVpnService> service;
    /**
     * A CopyOnWriteArrayList lets the listener add states while the test reads the list with
     * contains and indexOf.
     */
    private final List<String> states = new CopyOnWriteArrayList<>();
    private final VpnStateListener listener = new VpnStateListener() {
        public void onBinderDied() {}
        public void onServiceConnected(com.github.shadowsocks.aidl.BloodCountryCervical_2 binder) {}
        public void onTrafficPersisted(Long profileId) {}
        public void onTrafficUpdated(Long profileId, TrafficStats stats) {}
        public void onServiceDisconnected() {}
        // Only state changes are recorded, as enum names such as Connected or Stopped, in the
        // order they arrive.
        public void onStateChanged(BaseService.State state, String profileName, String msg) {
            states.add(state.name());
        }
    };

    @Before
    public void setUp() throws Exception {
        // start(0) lets the server take a free port and returns it; the port is published before
        // the service and home are built.
        System.setProperty("stub.vpn.port", String.valueOf(server.start(0)));
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        TestBackend.syncServerList(app);
        // The service is created here and its binder registered for bindService, so home binding
        // to ShadowsocksVpnService gets this instance. Start commands are handed to it by hand
        // later.
        service = Robolectric.buildService(ShadowsocksVpnService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ShadowsocksVpnService.class),
                service.get().onBind(new Intent(ShadowsocksVpnService.ACTION_SERVICE)));
        // Removed again in tearDown, so listeners from earlier test instances do not pile up on
        // the shared manager.
        VpnStateManager.getInstance().addListener(listener);
    }

    @After
    public void tearDown() throws Exception {
        // the VPN, the screens and the config are shared by the tests of this class: leave them idle
        if (BaseService.TreeJumpedRectangular.getState().getCanStop()) {
            // The stop is awaited until the state is Stopped, so the next test starts with an idle
            // VPN.
            com.github.shadowsocks.Core.INSTANCE.stopService();
            run(() -> BaseService.TreeJumpedRectangular.getState() == BaseService.State.Stopped);
        }
        VpnStateManager.getInstance().removeListener(listener);
        for (ActivityController<HomeActivity> home : homes) {
            home.pause().stop().destroy();
        }
        server.stop();
    }

    @Test
    public void fixNetworkReloadsTheConnectedVpn() throws Exception {
        HomeActivity home = connect();
        // Cleared after connecting, so only the reload's states are examined.
        states.clear();
        home.findViewById(R.id.layout_fix_network).performClick();
        // The fix-network tap starts the service again with the reload extra, and that intent is
        // delivered with start id 2.
        Intent reload = nextVpnStart();
        assertTrue(reload.getBooleanExtra(ShadowsocksVpnService.EXTRA_RELOAD, false));
        service.withIntent(reload).startCommand(0, 2);
        run(() -> states.contains("Connected"));
        // The state just before Connected must be Connecting, which shows that the reload went
        // through a fresh connect.
        assertEquals("Connecting", states.get(states.indexOf("Connected") - 1));
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.contains("ud_fix_network")));

        // Stops and waits here, so tearDown finds nothing left to stop.
        com.github.shadowsocks.Core.INSTANCE.stopService();
        run(() -> states.contains("Stopped"));
    }

    @Test
    public void theConnectTimeCountsDownAndItsTimeOutStopsTheVpn() throws Exception {
        // the cloud config gives 10 s (the allowance is counted in wall-clock time)
        JsonObject config = backend.readData("cloud_config.json");
        // A pre_cot_time of 10 gives a ten-second allowance, and fetchConfig waits until the
        // config reports it.
        config.addProperty("pre_cot_time", 10);
        backend.handle("/cloud/config", request -> StubBackend.ok(config));
        fetchConfig(10);

        HomeActivity home = connect();
        TextView time = home.findViewById(R.id.tv_time);
        String before = time.getText().toString();
        // The allowance runs on the wall clock, so real time has to pass; idling the looper then
        // lets the timer text refresh.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Right after connecting the timer shows at most ten seconds, for example 00:00:10 or
        // 00:00:09, and 1.5 s later the text must differ.
        assertTrue(before, before.matches("00:00:(0\\d|10)"));
        assertNotEquals(before, time.getText().toString());

        states.clear();
        // The countdown reaches zero during run's polling, and the recorded Stopping must come
        // before Stopped.
        run(() -> states.contains("Stopped"));
        assertTrue(states.indexOf("Stopping") < states.indexOf("Stopped"));
        run(() -> home.findViewById(R.id.connect_btn).getVisibility() == View.VISIBLE);
        // Re-registering the default cloud endpoints and fetching again brings pre_cot_time back
        // to 0 for the tests that follow.
        CloudEndpoints.register(backend);
        fetchConfig(0);
    }

    private void fetchConfig(int preCotTime) throws InterruptedException {
        // The stored update time is zeroed before each fetch. The wait then compares
        // getPreCotTimeSec with the wanted value, for example 10 after the override or 0 after the
        // defaults are restored.
        CacheManager.put("file_key_cloud_app_update_time", 0L);
        CloudConfigManager.getInstance().fetchConfig(app);
        TestBackend.await(() -> CloudConfigManager.getInstance().getConfig().getPreCotTimeSec() == preCotTime);
    }

    @Test
    public void aWatchedVideoAddsTheVideoTime() throws Exception {
        fetchConfig(0);
        // home hands the fetched ad config (its rewarded AdMob unit) to the ad library
        HomeActivity home = connect();
        // SwipeInputsSelected is called with home, then the looper is advanced half a second per
        // poll until PinchBinaryApplicable returns true for home; only after that is the premium
        // button tapped.
        com.telsavio.handler.JsDoubleAbsolute.StopTestingIterations_2.SwipeInputsSelected(home);
        TestBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return com.telsavio.handler.JsDoubleAbsolute.StopTestingIterations_2.PinchBinaryApplicable(home);
        });
        // The value read before the video, in milliseconds, as the later checks add 7200_000 to
        // it.
        long left = com.drasato.vpn.vip.WeakProtectVertically.NodeSensorTransformed().JsDoubleAbsolute();

        home.findViewById(R.id.add_connect_time_premium_btn).performClick();
        TestBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return home.getSupportFragmentManager().findFragmentByTag(
                    com.drasato.vpn.dialog.time.TimeResultDialogFragment.class.getSimpleName()) != null;
        });
        // The config's video time is 7200 s, so the value grows by 7200 × 1000 = 7,200,000 ms,
        // which the dialog shows as 120 mins.
        assertEquals(7200, CloudConfigManager.getInstance().getConfig().getVpnTimeVideoSec());
        assertEquals(left + 7200_000L, com.drasato.vpn.vip.WeakProtectVertically.NodeSensorTransformed().JsDoubleAbsolute());

        // the screen turns: the same video is not credited again, and its dialog still shows its time
        HomeActivity turned = homes.get(homes.size() - 1).recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(left + 7200_000L, com.drasato.vpn.vip.WeakProtectVertically.NodeSensorTransformed().JsDoubleAbsolute());
        TextView time = turned.getSupportFragmentManager().findFragmentByTag(
                com.drasato.vpn.dialog.time.TimeResultDialogFragment.class.getSimpleName()).getView().findViewById(R.id.tv_get_time);
        assertEquals("+120 mins", time.getText().toString());
    }

    /** Home connects to the stored server as in HomeConnectTest; returns once the connected screen shows. */
    private HomeActivity connect() throws Exception {
        // the connecting animation must not move the clock on its own: the test sends its traffic first
        ShadowChoreographer.setPaused(true);
        HomeActivity home = home();
        // FeedAdFactory's WeakProtectVertically is called with home, and the looper is idled,
        // before the connect tap.
        com.telsavio.handler.AnonRebuildCurrently.FeedAdFactory.getInstance().WeakProtectVertically(home);
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.click_connect_btn).performClick();
        // The previous tunnel is kept so that the wait requires a new tunnel rather than one left
        // over from an earlier connect. It polls up to 200 times every 20 ms, about 4 s in all.
        TunnelDevice old = TunnelDevice.current();
        service.withIntent(nextVpnStart()).startCommand(0, 1);
        for (int i = 0; i < 200 && (TunnelDevice.current() == null || TunnelDevice.current() == old); i++) {
            Thread.sleep(20);
        }
        // A 1000-byte write counts as traffic, so the connected screen shows instead of the
        // network-unavailable dialog.
        TunnelDevice.current().write(new byte[1000]);
        Thread.sleep(200);
        run(() -> home.findViewById(R.id.btn_stop_connect).getVisibility() == View.VISIBLE);
        // The choreographer resumes only after the connected screen shows, so frames run normally
        // from then on.
        ShadowChoreographer.setPaused(false);
        return home;
    }

    private HomeActivity home() {
        // The controller is kept, not only the activity, so that it can later be recreated and
        // torn down.
        homes.add(Robolectric.buildActivity(HomeActivity.class).setup().visible());
        return homes.get(homes.size() - 1).get();
    }

    private Intent nextVpnStart() {
        Intent started;
        // Skips started-service intents without EXTRA_PROFILES, since only the VPN start carries
        // the profiles.
        do {
            started = shadowOf(app).getNextStartedService();
        } while (!started.hasExtra(ShadowsocksVpnService.EXTRA_PROFILES));
        return started;
    }

    /** Moves the clock half a second at a time, letting the tunnel's threads run, until the condition holds. */
    private static void run(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 120 rounds, each advancing the looper 0.5 s and sleeping 100 ms of real
        // time. That gives about 60 s of looper time and 12 s of wall time before the assertion
        // fails.
        for (int i = 0; i < 120 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
