/*
 * Drives GooglePlayManager.goPay twice, with a listener that records each callback as a string.
 * The first purchase ends with response code 3 and an upgrade toast.
 * StopTestingIterations_2.setPaidForTest(true) then makes the second purchase report the product
 * and send one more request to /vip/purchase/sub on the stub backend.
 */
package com.drasato.vpn.common.billing.sub;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.android.billingclient.api.StopTestingIterations_2;
import com.android.billingclient.api.GamutPanningComposer;
import com.android.billingclient.api.Purchase;
import com.bribeza.base.BackendTest;
import com.bribeza.base.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stub.backend.StubBackend;

/** A subscription bought through Play Billing: unpaid against the stand-in; paid (test hook) and verified. */
@RunWith(RobolectricTestRunner.class)
public class GooglePlayManagerTest extends BackendTest {

    @After
    public void tearDown() {
        // The paid flag is set through a static call, so it is cleared after each test; otherwise
        // it would still be set when the next test starts.
        StopTestingIterations_2.setPaidForTest(false);
    }

    @Test
    public void aPurchaseEndsUnpaidWithItsToastAndAPaidOneIsVerified() throws Exception {
        StubBackend backend = TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A copy-on-write list, so that callbacks adding entries and await polling the list don't
        // conflict.
        List<String> results = new CopyOnWriteArrayList<>();
        GooglePlayManager manager = GooglePlayManager.Companion.TreeJumpedRectangular(app);
        manager.addPayListener(new BillingCallback() {
            @Override
            public void onServiceDisconnected() {
            }

            @Override
            public void onResponseCode(int responseCode) {
                results.add("code " + responseCode);
            }

            @Override
            public void onPurchaseResult(GamutPanningComposer billingResult, Purchase purchase) {
                results.add("purchased " + purchase.WeakProtectVertically());
            }
        });

        manager.goPay(activity, "subs", "vip_month");
        TestBackend.await(() -> !results.isEmpty());
        // Exactly one callback arrives, carrying response code 3, and no purchase result.
        assertEquals("[code 3]", results.toString());
        assertEquals("Please upgrade Google Play and try again", ShadowToast.getTextOfLatestToast());

        // only test code can make the stand-in answer paid
        results.clear();
        // A baseline count, so the wait below expects exactly one new verify request.
        int verified = backend.count("/vip/purchase/sub");
        StopTestingIterations_2.setPaidForTest(true);
        manager.goPay(activity, "subs", "vip_month");
        // Waits for both the listener and the backend, so the purchase has been reported and
        // verified before the assertion.
        TestBackend.await(() -> !results.isEmpty() && backend.count("/vip/purchase/sub") == verified + 1);
        // The purchase reports the same product id that was passed to goPay.
        assertEquals("[purchased vip_month]", results.toString());
    }
}
