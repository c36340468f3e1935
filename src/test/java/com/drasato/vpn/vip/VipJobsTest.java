/*
 * Drives the VIP screen and the region-limit dialog under Robolectric. The 2000dp-tall screen
 * qualifier gives the RecyclerView room to lay out every plan row as a child view. The first test
 * waits for three plan rows and collects their texts. It then taps the first row's buy button
 * twice: with the paid flag off it expects a toast and FinDisposeVolatile() false, and with it on
 * it expects FinDisposeVolatile() true and VipSuccessFragment in the fragment layout. The second
 * test opens the dialog through HomeGuideHelper and checks that back leaves it up and that OK
 * finishes the activity.
 */
package com.drasato.vpn.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.StopTestingIterations_2;
import com.bribeza.base.BackendTest;
import com.bribeza.base.TestBackend;
import com.drasato.vpn.HomeGuideHelper;
import com.drasato.vpn.R;
import com.drasato.vpn.common.StopTestingIterations.PribeZo_2;
import com.drasato.vpn.dialog.RegionsLimitDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The VIP plans and their purchase (J16); the region-limit block dialog (J21). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class VipJobsTest extends BackendTest {

    @After
    public void tearDown() {
        // The paid flag is static, so a true value left here would carry into every later test in
        // the same process.
        StopTestingIterations_2.setPaidForTest(false);
    }

    /**
     * Walks the tree depth first in child order and adds the text of each TextView it meets to
     * out, returning that same list. A view that is neither a TextView nor a ViewGroup adds
     * nothing.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void theVipScreenListsThePlansAndAPurchaseEndsUnpaidOrSubscribed() throws Exception {
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().visible().get();
        // The rows exist only once the list has been filled, so this waits for the list to be
        // present with exactly three row views before any text is read.
        TestBackend.await(() -> {
            RecyclerView plans = activity.findViewById(R.id.rv_plan_list);
            return plans != null && plans.getChildCount() == 3;
        });
        RecyclerView plans = activity.findViewById(R.id.rv_plan_list);
        List<String> shown = texts(plans, new ArrayList<>());
        // Passing shown.toString() as the message prints every collected text on a miss; texts
        // beyond the three plan names do not fail containsAll.
        assertTrue(shown.toString(), shown.containsAll(List.of("1 Week", "1 Month", "1 Year")));

        // the billing stand-in is not paid: the purchase ends with the toast
        plans.getChildAt(0).findViewById(R.id.mt_buy).performClick();
        TestBackend.await(() -> "Please upgrade Google Play and try again".equals(ShadowToast.getTextOfLatestToast()));
        // After the unpaid purchase FinDisposeVolatile() must stay false; the paid purchase below
        // must turn it true.
        assertFalse(PribeZo_2.WeakProtectVertically().FinDisposeVolatile());

        // paid: the purchase ends subscribed, with the success page
        StopTestingIterations_2.setPaidForTest(true);
        plans.getChildAt(0).findViewById(R.id.mt_buy).performClick();
        // The wait ends only when the flag and the success fragment hold together, so a fragment
        // swap alone does not pass.
        TestBackend.await(() -> PribeZo_2.WeakProtectVertically().FinDisposeVolatile()
                && activity.getSupportFragmentManager().findFragmentById(R.id.fragment_layout) instanceof VipSuccessFragment);
    }

    @Test
    public void theRegionLimitDialogCannotBeCancelledAndOkClosesTheApp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // as home's region check does for a blocked region
        HomeGuideHelper.showRegionsLimit(activity);
        // Showing a DialogFragment commits a fragment transaction that runs on the main looper, so
        // the looper is idled before the fragment can be found by tag.
        shadowOf(Looper.getMainLooper()).idle();
        // The lookup uses the dialog class's simple name as the tag; any other tag gives null
        // here.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(RegionsLimitDialogFragment.class.getSimpleName());
        assertFalse(dialog.isCancelable());
        // Back on a non-cancelable dialog must leave it open, which is checked after the looper
        // has run the event.
        dialog.getDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());

        dialog.getView().findViewById(R.id.dialog_regions_limit_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // OK finishes the host activity rather than only dismissing the dialog.
        assertTrue(activity.isFinishing());
    }
}
