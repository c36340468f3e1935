package com.drasato.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.bribeza.base.TestBackend;
import com.google.gson.JsonObject;
import com.telsavio.telsavio.ad.ui.activity.TelsaVioAdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stub.backend.StubBackend;

/**
 * The house ad of the connect scene, in a JVM of its own, as the ad library's house-ad list lives
 * as long as the process: its logo, its store link and the ad reports carry the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsaApplication.class)
public class HomeHouseAdTest extends HomeVpnTest {

    @Test
    public void aConnectToACountryOfTheCloudListShowsTheHouseAdWithItsLogoAndStoreLink() throws Exception {
        // the cloud's country list holds the stored server's country
        StubBackend backend = TestBackend.start();
        JsonObject config = backend.readData("cloud_config.json");
        config.getAsJsonArray("spec_country_list").add("US");
        backend.handle("/cloud/config", request -> StubBackend.ok(config));
        List<JsonObject> adActions = new CopyOnWriteArrayList<>();
        backend.handle("/telsavio/ad_action", request -> {
            adActions.add(request);
            return StubBackend.ok(null);
        });
        HomeActivity home = homeFromTheLauncher();
        // the first connect fetches the house ads; the next one, at least 5 s after the last
        // shown ad (the ad layer's interval, on the wall clock), can show one
        connectWithTraffic(home);
        stop(home);
        TestBackend.await(() -> backend.count("/telsavio/creatives") > 0);
        Thread.sleep(5000);
        while (shadowOf(home.getApplication()).getNextStartedActivity() != null) {
        }
        connectWithTraffic(home);

        // the connected server's country (US) is in the cloud's list: the connect ad goes the
        // allowed-list way (action 28), where the fallback manager shows a house ad
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.contains("ad_action=28,")
                && l.msg.contains("ad_scenes=ad_scenes_connect")));
        Intent houseAdIntent = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(TelsaVioAdActivity.class.getName(), houseAdIntent.getComponent().getClassName());
        Activity houseAd = Robolectric.buildActivity(TelsaVioAdActivity.class, houseAdIntent).setup().visible().get();
        ImageView logo = houseAd.findViewById(R.id.app_push_logo);
        run(() -> logo.getDrawable() != null);

        // its button opens the creative's store page, marked with the app as the source
        houseAd.findViewById(R.id.app_push_action_btn).performClick();
        Uri link = shadowOf(home.getApplication()).getNextStartedActivity().getData();
        assertTrue(link.toString(), Arrays.asList("com.example.vpnguard", "com.example.speedtest").contains(link.getQueryParameter("id")));
        assertEquals(home.getString(R.string.app_name_str), link.getQueryParameter("utm_source"));
        // the ad library's reports carry the app's package
        TestBackend.await(() -> !adActions.isEmpty());
        assertEquals(home.getPackageName(), adActions.get(0).get("pkg").getAsString());
    }
}
