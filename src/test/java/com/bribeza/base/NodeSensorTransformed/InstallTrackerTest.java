/*
 * Checks install attribution through the app's own start against the stub backend.
 * installPlayStore runs first, so the Install Referrer client can bind to a stub service that
 * answers with an organic referrer. The first launch is awaited until the success flag is stored
 * and both utm user properties appear in the FirebaseAnalytics log, and the /install_call count
 * must then be one higher. A second launch must leave that count unchanged.
 */
package com.bribeza.base.NodeSensorTransformed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;

import com.bribeza.base.BloodCountryCervical.BaseCacheConstants;
import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.bribeza.base.BackendTest;
import com.bribeza.base.TestBackend;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import stub.backend.StubBackend;

/** Install attribution: the organic referrer is stored and reported to the backend once. */
@RunWith(RobolectricTestRunner.class)
public class InstallTrackerTest extends BackendTest {

    @Test
    public void anOrganicInstallIsStoredAndReportedOnce() throws Exception {
        // Returns the backend BackendTest's @BeforeClass already started, since start creates one
        // only when none exists yet.
        StubBackend backend = TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        installPlayStore(app, "utm_source=google-play&utm_medium=organic");
        // Counting relative to this value keeps the check independent of requests made earlier
        // against the shared backend.
        int before = backend.count("/install_call");

        // the app's start tracks the install: the organic attribution goes to the analytics user
        // properties and to the backend
        TestBackend.launch();
        // TestBackend.await idles the main looper and polls until both the stored flag and the two
        // user-property log lines are present, failing after ten seconds.
        TestBackend.await(() -> CacheManager.getBoolean(BaseCacheConstants.SP_KEY_HOME_REPORT_INSTALL_INFO_SUCCESSFUL, false)
                && ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(l -> l.msg).collect(Collectors.toList())
                        .containsAll(List.of("user property utm_source=google-play", "user property utm_medium=organic")));
        assertEquals(before + 1, backend.count("/install_call"));

        // the next start replays the stored info but reports nothing more
        TestBackend.launch();
        // There is nothing to wait for when no report is sent, so the test sleeps and idles the
        // main looper once, giving any request time to arrive before the count is checked.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, backend.count("/install_call"));
    }

    /**
     * The Play Store is the host this machine lacks: install it with its referrer service, whose
     * binder the real Install Referrer client reaches through bindService.
     */
    private static void installPlayStore(Application app, String referrer) {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        // Makes the package manager list the store package, so the referrer client finds it
        // installed.
        shadowOf(app.getPackageManager()).installPackage(store);
        ComponentName service = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        Intent bind = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service);
        // Resolve info for the bind intent, so resolving it finds the store's referrer service.
        ResolveInfo resolved = new ResolveInfo();
        resolved.serviceInfo = new ServiceInfo();
        resolved.serviceInfo.packageName = service.getPackageName();
        resolved.serviceInfo.name = service.getClassName();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, resolved);
        // bindService for this exact intent connects to the given component and hands back the
        // stub binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, service,
                new IGetInstallReferrerService.Stub() {
                    @Override
                    public Bundle c(Bundle request) {
                        Bundle details = new Bundle();
                        details.putString("install_referrer", referrer);
                        return details;
                    }
                });
    }
}
