package com.bribeza.base;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.backend.StubBackend;

/**
 * The stub backend of the tests: one per test JVM on a free port. Started from a test class's
 * {@code @BeforeClass}, before Robolectric creates the Application, it points the app's API host
 * setting (usa.api.base) at itself; the app's own start configures the rest.
 */
public final class TestBackend {

    private static StubBackend backend;

    private TestBackend() {
    }

    public static synchronized StubBackend start() throws Exception {
        if (backend == null) {
            backend = new StubBackend(new File("."));
            backend.start(0);
            System.setProperty("usa.api.base", backend.baseUrl());
        }
        return backend;
    }

    /**
     * The app's own start, as its host makes it: the launcher activity runs until it opens the
     * next screen, whose intent is returned.
     */
    public static Intent launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        grantInstallPermissions(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().visible().get();
        Intent[] next = new Intent[1];
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next[0] = shadowOf(launcher).getNextStartedActivity();
            return next[0] != null;
        });
        return next[0];
    }

    /** The installer's part, which Robolectric leaves out: the manifest's normal permissions are granted. */
    public static void grantInstallPermissions(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.QUERY_ALL_PACKAGES);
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
