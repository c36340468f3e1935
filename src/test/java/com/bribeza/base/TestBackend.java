package com.bribeza.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.bribeza.base.app.BaseConfig;
import com.bribeza.base.auth.BaseAuthManager;
import com.drasato.vpn.R;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.backend.StubBackend;

/**
 * Does for the base tests what the app's start does for the base library: one stub backend per
 * test JVM on a free port, and the base configured for it as UsaApplication.initSsConfig does.
 */
public final class TestBackend {

    private static StubBackend backend;

    private TestBackend() {
    }

    public static synchronized StubBackend start() throws Exception {
        if (backend == null) {
            backend = new StubBackend(new File("."));
            backend.start(0);
        }
        Application app = RuntimeEnvironment.getApplication();
        BaseConfig.TreeJumpedRectangular.WeakProtectVertically("ioAPVQfMFYsAWBi9", "", R.raw.zz,
                backend.baseUrl(), "gp", "Z/bOOOU4oJ+8nyKAV9qyog==");
        com.bribeza.base.util.JsDoubleAbsolute.PribeZo(app);
        CacheManager.init(app);
        BaseAuthManager.Companion.setAuthManager(new BaseAuthManager());
        return backend;
    }

    /** Syncs the server list from the stub backend, as the splash does, and waits for its answer. */
    public static void syncServerList(Application app) throws InterruptedException {
        List<Object> synced = new ArrayList<>();
        com.drasato.vpn.common.cloud.PribeZo_2.BytesMotionEvaluation(app, true, synced::add);
        await(() -> !synced.isEmpty());
    }

    /** Runs the main looper until the condition holds; requests answer on other threads. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
