/*
 * Checks how the scene groups turn the cloud ad config into platforms, then load, pick from the
 * cache and show. setUp stores the config, runs AdSdkInitializer.init, marks AdCloudStore
 * available and sets a cache duration of 60 000 ms. Each test builds a group's platform list with
 * GamutPanningComposer, starts loading and advances the main looper by StandInAdLoad.LOAD_MILLIS
 * before asserting. The tests check which config entries become platforms, that the heavier loaded
 * ad is served first and an expired one is dropped, and that a rewarded show reports shown,
 * rewarded and closed.
 */
package com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bribeza.base.BackendTest;
import com.bribeza.base.TestBackend;
import com.facebook.ads.AudienceNetworkAds;
import com.google.gson.Gson;
import com.telsavio.telsavio.BloodCountryCervical.AdSdkInitializer;
import com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem;
import com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase;
import com.telsavio.telsavio.GamutPanningComposer.AdCloudStore;
import com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdCloudConfig;
import com.telsavio.telsavio.listener.AdInteractionListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.ads.StandInAdLoad;

/** The scene groups build their platforms from the cloud ad config, load, cache by weight and show. */
@RunWith(RobolectricTestRunner.class)
public class SceneAdsTest extends BackendTest {

    /** The cloud `ad_config`: an AdMob and a Facebook interstitial, two rewarded and one native. */
    private static final String AD_CONFIG = "{\"ad_max_cache_count\":3,\"ad_native_max_cache_count\":2,"
            + "\"common_ad_cloud\":[{\"id\":100001,\"name\":\"nor_admob_i\",\"unit\":\"admob_i\",\"weight\":3},"
            + "{\"id\":100002,\"name\":\"nor_fb_i\",\"unit\":\"fb_i\",\"weight\":9},{\"id\":100099,\"name\":\"x\",\"unit\":\"x\",\"weight\":5}],"
            + "\"encourage_ad_cloud\":[{\"id\":110001,\"name\":\"rew_admob\",\"unit\":\"admob_r\",\"weight\":4},"
            + "{\"id\":110002,\"name\":\"rew_fb\",\"unit\":\"fb_r\",\"weight\":2}],"
            + "\"native_ad_cloud\":[{\"id\":400002,\"name\":\"nat_admob\",\"unit\":\"admob_n\",\"weight\":1}]}";

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdCloudStore.updateCloudConfig(new Gson().fromJson(AD_CONFIG, AdCloudConfig.class));
        // AdSdkInitializer.init runs before each test, which is why AudienceNetworkAds already
        // reports itself initialized in the first test.
        AdSdkInitializer.init(activity.getApplication(), "iron_key", "");
        AdCloudStore.setAvailable(true);
        // A cache duration of 60 000 ms keeps loaded ads valid throughout a test unless the test
        // shortens it.
        AdCloudStore.setCacheDuration(60_000);
    }

    @Test
    public void sdkInitRegistersThePlatformsOfEachScene() {
        assertTrue(AudienceNetworkAds.isInitialized(activity));
        PribeZo_2 interstitials = PribeZo_2.SwipeInputsSelected();
        // Platforms keep the config's order, so nor_admob_i with weight 3 comes before nor_fb_i
        // even though nor_fb_i weighs 9.
        interstitials.GamutPanningComposer();
        // the unknown platform id 100099 gets no platform
        assertEquals("[nor_admob_i/admob_i/3, nor_fb_i/fb_i/9]", describe(interstitials.StopTestingIterations));
        DidPassiveAcceptable rewarded = DidPassiveAcceptable.WiOlympusLaunched();
        rewarded.GamutPanningComposer();
        assertEquals("[rew_admob/admob_r/4, rew_fb/fb_r/2]", describe(rewarded.StopTestingIterations));
    }

    @Test
    public void scenesLoadAndServeTheHeaviestFirstAndDropExpiredAds() throws Exception {
        PribeZo_2 interstitials = PribeZo_2.SwipeInputsSelected();
        // The group comes from a static call and may still hold ads cached by an earlier test, so
        // PribeZo is cleared before the platforms are rebuilt.
        interstitials.PribeZo = null;
        interstitials.GamutPanningComposer();
        interstitials.MemFactoryDecompress(activity, "ad_scenes_connect");
        AnonRebuildCurrently natives = AnonRebuildCurrently.SwipeInputsSelected();
        natives.PribeZo = null;
        natives.GamutPanningComposer();
        natives.WeakProtectVertically(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StandInAdLoad.LOAD_MILLIS));

        // Both interstitial platforms loaded, giving 2 cache entries, below ad_max_cache_count 3.
        assertEquals(2, interstitials.PribeZo.size());
        // Serving picks fb_i, weight 9, over admob_i, weight 3, and takes it out of the cache.
        assertEquals("fb_i", interstitials.NodeSensorTransformed(activity).getAdUnitId());
        assertEquals("admob_n", natives.NodeSensorTransformed(activity).getAdUnitId());

        // the AdMob interstitial left in the cache outlives the cache time: it is dropped, not served
        AdCloudStore.setCacheDuration(1);
        // With a cache duration of 1 ms and a 5 ms sleep, the remaining ad is older than the
        // limit, so the next request removes it and returns null.
        Thread.sleep(5);
        assertNull(interstitials.NodeSensorTransformed(activity));
        assertEquals(0, interstitials.PribeZo.size());
    }

    @Test
    public void aRewardedAdShownReportsTheRewardToTheCaller() {
        DidPassiveAcceptable rewarded = DidPassiveAcceptable.WiOlympusLaunched();
        // The cache is cleared for the same reason as above, so only this test's loads are served.
        rewarded.PribeZo = null;
        rewarded.GamutPanningComposer();
        rewarded.WeakProtectVertically(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StandInAdLoad.LOAD_MILLIS));

        final List<String> events = new ArrayList<>();
        rewarded.ButEffortComplexity(activity, "ad_scenes_vip", new AdInteractionListener() {
            @Override
            public void onAdStarted(String adUnitId, String adPlatformType, String adCacheId) {
            }

            @Override
            public void onAdRewarded(String adUnitId, String adPlatformType, String adCacheId) {
                events.add("rewarded " + adPlatformType);
            }

            @Override
            public void onAdShown(String adUnitId, String adPlatformType, String adCacheId) {
                events.add("shown");
            }

            @Override
            public void onAdClicked(String adUnitId, String adPlatformType, String adCacheId, int clickZone) {
            }

            @Override
            public void onAdClosed(String adUnitId, String adPlatformType, String adCacheId) {
                events.add("closed");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // the heavier AdMob rewarded ad is the one shown
        assertEquals("[shown, rewarded rew_admob, closed]", events.toString());
    }

    /**
     * Formats each platform as type/unit/weight, the type being the config name, so a whole list
     * can be compared as one string.
     */
    private static String describe(List<AdPlatformBase> platforms) {
        List<String> out = new ArrayList<>();
        for (AdPlatformBase p : platforms) {
            out.add(p.getAdPlatformType() + "/" + p.getUnitId() + "/" + p.getAdPlatformWeight());
        }
        return out.toString();
    }
}
