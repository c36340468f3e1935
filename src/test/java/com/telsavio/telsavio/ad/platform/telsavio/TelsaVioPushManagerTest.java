package com.telsavio.telsavio.ad.platform.telsavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.bribeza.base.BackendTest;
import com.bribeza.base.TestBackend;
import com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem;
import com.telsavio.telsavio.R;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPushBean;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioSplashPushBean;
import com.telsavio.telsavio.ad.ui.activity.TelsaVioAdActivity;
import com.telsavio.telsavio.ad.ui.browser.JumpGPBrowserActivity;
import com.telsavio.telsavio.listener.AdBaseListener;
import com.telsavio.telsavio.listener.AdCallbackListener;
import com.telsavio.telsavio.listener.TelsaVioLoadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.backend.StubBackend;

/** The house ads come from the backend, the loader hands one out, and it shows full screen and opens on a click. */
@RunWith(RobolectricTestRunner.class)
public class TelsaVioPushManagerTest extends BackendTest {

    @Test
    public void fetchesCreativesAndPicksOne() throws Exception {
        // The returned StubBackend is kept only to count the creatives requests it served.
        StubBackend backend = TestBackend.start();
        final Context context = RuntimeEnvironment.getApplication();
        TestBackend.grantInstallPermissions(RuntimeEnvironment.getApplication());

        TelsaVioPushManager.getInstance().loadPushBeans(context);
        // loadPushBeans is called again on each poll; the count of one below shows these calls
        // read the cache rather than asking the backend again.
        TestBackend.await(() -> !TelsaVioPushManager.getInstance().loadPushBeans(context).isEmpty());
        assertEquals(1, backend.count("/telsavio/creatives"));
        assertEquals(2, TelsaVioPushManager.getInstance().loadPushBeans(context).size());

        final List<TelsaVioPushBean> picked = new ArrayList<>();
        TelsaVioAdLoader loader = new TelsaVioAdLoader();
        loader.setLoadListener(new TelsaVioLoadListener() {
            @Override
            public void onLoad(TelsaVioPushBean pushBean) {
                picked.add(pushBean);
            }

            @Override
            public void onLoadFailed() {
                throw new AssertionError("no house ad");
            }
        });
        // The loader answers before returning, since the size check right after runs without
        // idling the looper; the id matches the platform id set in the second test.
        loader.loadAd(context, 100005);
        assertEquals(1, picked.size());
        // Either served creative may be picked, so the test accepts both cids.
        assertTrue(Arrays.asList("hv_vpn_guard", "hv_speed_test").contains(picked.get(0).getCid()));
    }

    @Test
    public void aHouseAdShowsFullScreenAndItsClickOpensTheStoreOrTheBrowser() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        TestBackend.grantInstallPermissions(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TelsaVioPushManager.getInstance().loadPushBeans(context);
        // Same warm-up as in the first test, so that the platform load below finds cached
        // creatives.
        TestBackend.await(() -> !TelsaVioPushManager.getInstance().loadPushBeans(context).isEmpty());

        TelsaVioPushPlatformImpl platform = new TelsaVioPushPlatformImpl();
        platform.setPlatformId(100005);
        platform.setAdPlatformType("nor_telsavio_i");
        platform.setUnitId("telsavio_i");
        final List<BaseAdItem> loaded = new ArrayList<>();
        platform.load(host, new AdCallbackListener() {
            @Override
            public void onAdLoaded(Context c, BaseAdItem ad, String adPlatformType, int weight) {
                loaded.add(ad);
            }

            @Override
            public void onAdFailed(Context c, String a, String b, int code, String d, String e) {
                throw new AssertionError("no house ad");
            }
        }, "ad_scenes_connect");
        final List<String> events = new ArrayList<>();
        // The load above answered synchronously, so the first item is there to show; showing
        // starts TelsaVioAdActivity from the host activity, which is read back next.
        loaded.get(0).show(host, "ad_scenes_connect", new AdBaseListener() {
            @Override
            public void onAdShown(String adCacheId, String adPlatformType, String cid) {
                events.add("shown");
            }

            @Override
            public void onAdClicked(String adCacheId, String adPlatformType, String cid, int clickZone) {
                events.add("clicked " + clickZone);
            }

            @Override
            public void onAdClosed(String adCacheId, String adPlatformType, String cid) {
                events.add("closed");
            }
        });
        Intent shown = shadowOf(host).getNextStartedActivity();
        assertEquals(TelsaVioAdActivity.class.getName(), shown.getComponent().getClassName());

        // the served creatives land on the Play Store: the click opens the store
        Activity screen = Robolectric.buildActivity(TelsaVioAdActivity.class, shown).setup().get();
        screen.findViewById(R.id.app_push_action_btn).performClick();
        // Lets work posted by the click run before the store intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id=com.example."));
        assertTrue(screen.isFinishing());
        // At this point only the show and the button click, reported with zone 2, are recorded; no
        // close has been reported although the screen is finishing.
        assertEquals("[shown, clicked 2]", events.toString());

        // a creative that lands on a web page opens the in-app browser
        TelsaVioPushBean web = TelsaVioClickHandler.parseBean(
                "{\"cid\":\"hv_web\",\"push_type\":1,\"landing_url\":\"https://example.com/offer\"}");
        // Opens the screen directly with a hand-built bean, skipping the load and show steps.
        Intent webIntent = new Intent(context, TelsaVioAdActivity.class).putExtra(TelsaVioConstants.KEY_PUSH_BEAN,
                new TelsaVioSplashPushBean(web, "cache", 100005, "nor_telsavio_i"));
        Activity webScreen = Robolectric.buildActivity(TelsaVioAdActivity.class, webIntent).setup().get();
        webScreen.findViewById(R.id.app_push_main_img).performClick();
        // The browser start is read from the application's shadow, not from the screen's.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(JumpGPBrowserActivity.class.getName(), browser.getComponent().getClassName());

        // a creative without its push bean closes at once
        Intent empty = new Intent(context, TelsaVioAdActivity.class).putExtra(TelsaVioConstants.KEY_PUSH_BEAN,
                new TelsaVioSplashPushBean(null, "cache", 100005, "nor_telsavio_i"));
        ActivityController<TelsaVioAdActivity> emptyScreen = Robolectric.buildActivity(TelsaVioAdActivity.class, empty).setup();
        // Setup alone is enough to end it: the screen finishes during creation without any click.
        assertTrue(emptyScreen.get().isFinishing());
        // Destroying the controller completes the finishing screen's lifecycle.
        emptyScreen.destroy();
    }
}
