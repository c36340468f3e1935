package com.drasato.vpn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bribeza.base.BackendTest;
import com.bribeza.base.TestBackend;
import com.drasato.vpn.vpn.NetworkUnavailableDialog;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.bg.ShadowsocksVpnService;
import com.github.shadowsocks.tunnel.TunnelDevice;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.vpn.StubVpnServer;

/**
 * Home, opened by the launcher, with the VPN service bound as the host binds it and the stub VPN
 * server behind the stored server: the connect and stop steps of the home tests.
 */
public abstract class HomeVpnTest extends BackendTest {

    private StubVpnServer server;
    private ServiceController<ShadowsocksVpnService> service;
    private ActivityController<HomeActivity> home;

    @Before
    public void startServersAndBindTheService() throws Exception {
        // the connecting animation must not move the clock on its own: the test sends its traffic first
        ShadowChoreographer.setPaused(true);
        server = new StubVpnServer();
        System.setProperty("stub.vpn.port", String.valueOf(server.start(0)));
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.syncServerList(app);
        service = Robolectric.buildService(ShadowsocksVpnService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ShadowsocksVpnService.class),
                service.get().onBind(new Intent(ShadowsocksVpnService.ACTION_SERVICE)));
    }

    @After
    public void leaveTheVpnAndHomeIdle() throws Exception {
        if (BaseService.TreeJumpedRectangular.getState().getCanStop()) {
            com.github.shadowsocks.Core.INSTANCE.stopService();
            run(() -> BaseService.TreeJumpedRectangular.getState() == BaseService.State.Stopped);
        }
        home.pause().stop().destroy();
        server.stop();
    }

    protected HomeActivity homeFromTheLauncher() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class, TestBackend.launch()).setup().visible();
        // drawn (its first frame lifts the view's barrier on the main looper) and bound to the VPN
        // service, as home is before a user can tap it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return home.get();
    }

    protected static boolean networkUnavailableShown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentByTag(NetworkUnavailableDialog.class.getSimpleName()) != null;
    }

    /** Taps connect, hands the service its start command and waits for the tunnel to come up. */
    protected void connect(HomeActivity home) throws InterruptedException {
        home.findViewById(R.id.click_connect_btn).performClick();
        Intent started;
        do {
            started = shadowOf(home.getApplication()).getNextStartedService();
        } while (!started.hasExtra(ShadowsocksVpnService.EXTRA_PROFILES));
        service.withIntent(started).startCommand(0, 1);
        for (int i = 0; i < 200 && TunnelDevice.current() == null; i++) {
            Thread.sleep(20);
        }
    }

    /** Connects with traffic through the tunnel, until the connected screen (stop button, timer) or the dialog shows. */
    protected void connectWithTraffic(HomeActivity home) throws Exception {
        connect(home);
        TunnelDevice.current().write(new byte[1000]);
        Thread.sleep(200);
        run(() -> home.findViewById(R.id.btn_stop_connect).getVisibility() == View.VISIBLE || networkUnavailableShown(home));
    }

    /**
     * Taps stop and runs until home is idle again, then for the few seconds a user reads the
     * summary: the stand-in ads close as soon as they show, so the disconnect's 2 s fallback stop
     * comes after the VPN stopped, and must come before the next connect.
     */
    protected static void stop(HomeActivity home) throws InterruptedException {
        home.findViewById(R.id.btn_stop_connect).performClick();
        run(() -> home.findViewById(R.id.connect_btn).getVisibility() == View.VISIBLE
                && home.findViewById(R.id.tv_connecting).getVisibility() == View.GONE);
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /** Moves the clock half a second at a time, letting the tunnel's threads run, until the condition holds. */
    protected static void run(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 120 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
