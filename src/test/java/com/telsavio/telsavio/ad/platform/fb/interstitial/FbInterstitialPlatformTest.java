package com.telsavio.telsavio.ad.platform.fb.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.bribeza.base.BackendTest;
import com.bribeza.base.TestBackend;
import com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem;
import com.telsavio.telsavio.listener.AdBaseListener;
import com.telsavio.telsavio.listener.AdCallbackListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.ads.StandInAdLoad;

/** A Facebook interstitial loads through its platform, is shown from its cache object, and both are reported. */
@RunWith(RobolectricTestRunner.class)
public class FbInterstitialPlatformTest extends BackendTest {

    @Test
    public void loadsShowsAndReports() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // as the app's start does for a user who is not VIP
        com.drasato.vpn.common.PribeZo.PribeZo.TreeJumpedRectangular_2.StopTestingIterations(true);

        FbInterstitialPlatform platform = new FbInterstitialPlatform();
        platform.setUnitId("fb_unit_1");
        platform.setAdPlatformType("nor_fb_i");
        // The weight set here comes back as the count argument of onAdLoaded, which the callback
        // checks against 7.
        platform.setAdPlatformWeight(7);
        final List<BaseAdItem> loaded = new ArrayList<>();
        platform.load(activity, new AdCallbackListener() {
            @Override
            public void onAdLoaded(Context context, BaseAdItem adCacheInfo, String adPlatformType, int count) {
                loaded.add(adCacheInfo);
                assertEquals(7, count);
            }

            @Override
            public void onAdFailed(Context context, String adUnitId, String adCacheId, int errorCode, String adPlatformType, String msg) {
                // A failed load ends the test with the platform's message instead of leaving
                // loaded empty with no cause.
                throw new AssertionError(msg);
            }
        }, "ad_scenes_connect");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StandInAdLoad.LOAD_MILLIS));

        assertEquals(1, loaded.size());
        BaseAdItem ad = loaded.get(0);
        assertEquals("fb_unit_1", ad.getAdUnitId());
        assertTrue(ad.isAdAvailable(activity));

        final List<String> events = new ArrayList<>();
        ad.show(activity, "ad_scenes_connect", new AdBaseListener() {
            @Override
            public void onAdShown(String adUnitId, String adPlatformType, String adCacheId) {
                events.add("shown");
            }

            @Override
            public void onAdClicked(String adUnitId, String adPlatformType, String adCacheId, int errorCode) {
                events.add("clicked");
            }

            @Override
            public void onAdClosed(String adUnitId, String adPlatformType, String adCacheId) {
                events.add("closed");
            }
        });
        // Runs the show callbacks posted to the main looper so the events list is complete before
        // it is compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[shown, clicked, closed]", events.toString());
        assertFalse(ad.isAdAvailable(activity));

        // the request and the load went to the analytics stand-in as request events
        int requestEvents = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            // Matched by prefix, so any log line for this event counts, whatever parameters follow
            // its name.
            if (item.msg.startsWith("event ud_ad_request_info")) {
                requestEvents++;
            }
        }
        assertEquals(2, requestEvents);
    }
}
