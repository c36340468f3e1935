package com.telsavio.telsavio.ad.platform.telsavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;

import com.bribeza.base.TestBackend;
import com.bribeza.base.app.BaseApplication;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPushBean;
import com.telsavio.telsavio.listener.TelsaVioLoadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.backend.StubBackend;

/** The house ads come from the backend and the loader hands one of them out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TelsaVioPushManagerTest {

    @Test
    public void fetchesCreativesAndPicksOne() throws Exception {
        StubBackend backend = TestBackend.start();
        final Context context = RuntimeEnvironment.getApplication();
        // the installer grants the manifest's normal permissions
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);

        TelsaVioPushManager.getInstance().loadPushBeans(context);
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
        loader.loadAd(context, 100005);
        assertEquals(1, picked.size());
        assertTrue(Arrays.asList("hv_vpn_guard", "hv_speed_test").contains(picked.get(0).getCid()));
    }
}
