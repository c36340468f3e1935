/*
 * Checks the rate-us dialog over two home screens in one process. With the stored launch count set
 * to 1, a splash plus home makes the second launch, which must show RateDialogFragment. Tapping
 * the five-star image sets the rated flag in CacheManager and leads to a ud_in_app_review
 * analytics event. A home built afterwards must not show the dialog; this second half depends on
 * the flag set by the first, so the steps cannot be reordered.
 */
package com.drasato.vpn;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bribeza.base.BloodCountryCervical.BaseCacheConstants;
import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.bribeza.base.BackendTest;
import com.bribeza.base.TestBackend;
import com.drasato.vpn.tool.RateDialogFragment;
import com.drasato.vpn.tool.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** Rate-us at launch: the launch count is kept per process, so this job has a process of its own. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsaApplication.class)
public class HomeRateTest extends BackendTest {

    @Test
    public void theSecondLaunchAsksForARatingAndFiveStarsAskForTheReview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.syncServerList(app);

        // one earlier launch; this one through the launcher is the second
        CacheManager.put(BaseCacheConstants.SP_KEY_HOME_OPEN_APP_COUNT, 1);
        // Building the splash runs its launch handling before home is opened.
        Robolectric.buildActivity(SplashActivity.class).setup();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        // Idling lets home show the dialog before the fragment manager is queried.
        shadowOf(Looper.getMainLooper()).idle();
        RateDialogFragment rate = (RateDialogFragment) home.getSupportFragmentManager()
                .findFragmentByTag(RateDialogFragment.class.getSimpleName());
        assertNotNull(rate);

        rate.requireView().findViewById(R.id.five_call_result_imageView).performClick();
        // The key is taken from the app's own constant, so the check reads the same key the dialog
        // writes.
        String ratedKey = com.drasato.vpn.common.JsDoubleAbsolute.BloodCountryCervical_2.StopTestingIterations;
        assertTrue(CacheManager.getBoolean(ratedKey, false));
        // The review event is polled for in the FirebaseAnalytics log.
        TestBackend.await(() -> reported("ud_in_app_review"));

        // once rated, home does not ask again
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(again.getSupportFragmentManager().findFragmentByTag(RateDialogFragment.class.getSimpleName()));
    }

    /**
     * Scans each FirebaseAnalytics log line for the event name as a substring, so a longer event
     * name that contains it also counts.
     */
    private static boolean reported(String event) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            if (item.msg.contains(event)) {
                return true;
            }
        }
        return false;
    }
}
