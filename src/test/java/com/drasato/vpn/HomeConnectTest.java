/*
 * Exercises the connect and stop steps inherited from HomeVpnTest on a home screen opened from the
 * launcher. One test repeats connect-with-traffic and stop ten times on the same activity,
 * checking the connected screen each time and that a SummaryActivity start follows each stop. The
 * other test connects without writing traffic and waits for the network-unavailable dialog.
 */
package com.drasato.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drasato.vpn.vpn.SummaryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Connect from home, opened by the launcher, to the stored server, then disconnect to idle and the
 * summary, ten times in a row; a connection that brings no traffic shows the network-unavailable dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsaApplication.class)
public class HomeConnectTest extends HomeVpnTest {

    @Test
    public void tenConnectsInARowReachTheTimerAndEachDisconnectOpensTheSummary() throws Exception {
        HomeActivity home = homeFromTheLauncher();
        TextView connecting = home.findViewById(R.id.tv_connecting);
        List<String> shown = new ArrayList<>();
        // Records every text the connecting label takes, so the first text of a connect can still
        // be checked after the label is hidden again.
        connecting.addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence t, int a, int b, int c) {}
            public void onTextChanged(CharSequence t, int a, int b, int c) {}
            public void afterTextChanged(android.text.Editable t) {
                shown.add(t.toString());
            }
        });
        for (int i = 0; i < 10; i++) {
            // Cleared each round, so index 0 holds this connect's first label text.
            shown.clear();
            connectWithTraffic(home);
            assertFalse("connect " + i, networkUnavailableShown(home));
            assertEquals(View.VISIBLE, home.findViewById(R.id.tv_time).getVisibility());
            assertEquals(View.GONE, connecting.getVisibility());
            assertEquals("Connecting…", shown.get(0));

            // the disconnect waits for its ad, then stops: idle again, and the summary opens
            stop(home);
            // Other activities may be started before the summary, so the started intents are
            // drained until one names SummaryActivity; null means no such activity was started.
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
        // The plain connect writes nothing into the tunnel, which is the case that should raise
        // the dialog; run then advances the clock until the dialog shows.
        connect(home);
        run(() -> networkUnavailableShown(home));
        assertTrue(home.findViewById(R.id.btn_stop_connect).getVisibility() != View.VISIBLE);
    }
}
