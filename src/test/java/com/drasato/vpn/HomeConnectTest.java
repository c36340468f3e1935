package com.drasato.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bribeza.base.BackendTest;
import com.bribeza.base.TestBackend;
import com.drasato.vpn.vpn.NetworkUnavailableDialog;
import com.drasato.vpn.vpn.SummaryActivity;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.bg.ShadowsocksVpnService;
import com.github.shadowsocks.tunnel.TunnelDevice;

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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.vpn.StubVpnServer;

/**
 * Connect from home, opened by the launcher, to the stored server, then disconnect to idle and the
 * summary, ten times in a row; a connection that brings no traffic shows the network-unavailable dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsaApplication.class)
public class HomeConnectTest extends BackendTest {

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

    @Test
    public void tenConnectsInARowReachTheTimerAndEachDisconnectOpensTheSummary() throws Exception {
        HomeActivity home = homeFromTheLauncher();
        TextView connecting = home.findViewById(R.id.tv_connecting);
        List<String> shown = new ArrayList<>();
        connecting.addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence t, int a, int b, int c) {}
            public void onTextChanged(CharSequence t, int a, int b, int c) {}
            public void afterTextChanged(android.text.Editable t) {
                shown.add(t.toString());
            }
        });
        View stop = home.findViewById(R.id.btn_stop_connect);
        for (int i = 0; i < 10; i++) {
            shown.clear();
            connect(home);
            // traffic through the tunnel; the connected screen (stop button, timer) comes after the ad wait
            TunnelDevice.current().write(new byte[1000]);
            Thread.sleep(200);
            run(() -> stop.getVisibility() == View.VISIBLE || networkUnavailableShown(home));
            assertFalse("connect " + i, networkUnavailableShown(home));
            assertEquals(View.VISIBLE, home.findViewById(R.id.tv_time).getVisibility());
            assertEquals(View.GONE, connecting.getVisibility());
            assertEquals("Connecting…", shown.get(0));

            stop.performClick();
            // the disconnect waits for its ad, then stops: idle again, and the summary opens
            run(() -> home.findViewById(R.id.connect_btn).getVisibility() == View.VISIBLE && connecting.getVisibility() == View.GONE);
            Intent summary = shadowOf(home).getNextStartedActivity();
            while (summary != null && !SummaryActivity.class.getName().equals(summary.getComponent().getClassName())) {
                summary = shadowOf(home).getNextStartedActivity();
            }
            assertTrue(summary != null);
        }
    }

    @Test
    public void connectedWithoutTrafficShowsNetworkUnavailableInsteadOfTheTimer() throws Exception {
        HomeActivity home = homeFromTheLauncher();
        connect(home);
        run(() -> networkUnavailableShown(home));
        assertTrue(home.findViewById(R.id.btn_stop_connect).getVisibility() != View.VISIBLE);
    }

    private HomeActivity homeFromTheLauncher() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class, TestBackend.launch()).setup().visible();
        return home.get();
    }

    private static boolean networkUnavailableShown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentByTag(NetworkUnavailableDialog.class.getSimpleName()) != null;
    }

    /** Taps connect, hands the service its start command and waits for the tunnel to come up. */
    private void connect(HomeActivity home) throws InterruptedException {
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

    /** Moves the clock half a second at a time, letting the tunnel's threads run, until the condition holds. */
    private static void run(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 120 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
