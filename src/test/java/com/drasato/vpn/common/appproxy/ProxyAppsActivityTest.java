/*
 * Installs three apps into the Robolectric package manager, opens ProxyAppsActivity and drives its
 * app list and option dialog through a full cycle. Clicking a row changes both the
 * "(selected/total)" counter and the string that AppProxyManager stores. The dialog's output and
 * import entries carry that stored string through the clipboard and back. Each step waits with
 * TestBackend.await, because the list and the stored setting change some time after the click, not
 * at once.
 */
package com.drasato.vpn.common.appproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bribeza.base.BackendTest;
import com.bribeza.base.TestBackend;
import com.drasato.vpn.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Per-app proxy: apps are switched off and on, saved, and the setting round-trips through the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class ProxyAppsActivityTest extends BackendTest {

    @Test
    public void appsAreSelectedSavedAndRoundTripThroughTheClipboard() throws Exception {
        // Three names give three packages, lowercased into package names such as com.example.mail.
        String[] names = {"Mail", "Maps", "Music"};
        for (int i = 0; i < names.length; i++) {
            PackageInfo info = new PackageInfo();
            info.packageName = "com.example." + names[i].toLowerCase();
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            // Uids run 10100, 10101 and 10102, so each installed package gets its own uid.
            info.applicationInfo.uid = 10100 + i;
            // The label is what the list shows and what findViewsWithText matches further down
            // when it looks for "Mail".
            info.applicationInfo.nonLocalizedLabel = names[i];
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        ProxyAppsActivity activity = Robolectric.buildActivity(ProxyAppsActivity.class).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.app_proxy_list);
        // Both the item count and the laid-out child count must reach 3, because later clicks go
        // through getChildAt, which only sees rows that have been laid out.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        TextView info = activity.findViewById(R.id.tv_proxy_info);
        // At the start all three installed apps are counted as selected.
        assertEquals("(3/3)", info.getText().toString());

        // one app switched off: saved, and counted
        list.getChildAt(0).performClick();
        TestBackend.await(() -> "(2/3)".equals(info.getText().toString()));
        // This string becomes the reference for the import check, so it must not be empty, or the
        // later comparisons would prove nothing.
        String saved = AppProxyManager.loadProxyAppsPkgStr(activity);
        assertNotEquals("", saved);

        // export to the clipboard, switch another app off, import: the saved selection is back
        activity.findViewById(R.id.menu_app_proxy_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is looked up by its tag only after idle, because the fragment transaction
        // commits on the main looper.
        DialogFragment options = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("proxy_option_dialog_show_tag");
        options.getDialog().findViewById(R.id.rl_proxy_option_output).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Waits for three laid-out rows again before clicking the second one.
        TestBackend.await(() -> list.getChildCount() == 3);
        list.getChildAt(1).performClick();
        // The import below must be shown to undo something, so the stored string has to differ
        // from the exported one first.
        TestBackend.await(() -> !saved.equals(AppProxyManager.loadProxyAppsPkgStr(activity)));

        activity.findViewById(R.id.menu_app_proxy_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up again, because the second menu click shows a new dialog fragment.
        options = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("proxy_option_dialog_show_tag");
        options.getDialog().findViewById(R.id.rl_proxy_option_import).performClick();
        // The import reports through a toast, and the test waits for that text before it reads the
        // stored string.
        TestBackend.await(() -> "Import Successful".equals(ShadowToast.getTextOfLatestToast()));
        // The stored string equals the exported one, so the import replaced the change made by the
        // second click.
        assertEquals(saved, AppProxyManager.loadProxyAppsPkgStr(activity));

        // opened again, the switched-off app switched on, opened again: every installed app is listed
        RecyclerView rows = reopened();
        // The Mail row is located by its label and findContainingItemView, not by position.
        java.util.ArrayList<android.view.View> mail = new java.util.ArrayList<>();
        rows.findViewsWithText(mail, "Mail", android.view.View.FIND_VIEWS_WITH_TEXT);
        rows.findContainingItemView(mail.get(0)).performClick();
        // The counter goes back to (3/3), so Mail is the app the imported selection had left off.
        TestBackend.await(() -> "(3/3)".equals(((TextView) rows.getRootView().findViewById(R.id.tv_proxy_info)).getText().toString()));
        assertEquals(3, reopened().getAdapter().getItemCount());
    }

    /**
     * Builds a new ProxyAppsActivity on each call and waits for at least one laid-out row; callers
     * reach that activity's other views through the list's root view.
     */
    private static RecyclerView reopened() throws Exception {
        RecyclerView rows = Robolectric.buildActivity(ProxyAppsActivity.class).setup().visible().get().findViewById(R.id.app_proxy_list);
        TestBackend.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0);
        return rows;
    }
}
