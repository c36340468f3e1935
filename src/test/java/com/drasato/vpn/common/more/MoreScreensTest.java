/*
 * Opens the FAQ, share, about and privacy screens with Robolectric, and checks list contents, what
 * a click changes, the text copied to the clipboard, and the URL loaded into the page's WebView.
 */
package com.drasato.vpn.common.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribeza.base.BackendTest;
import com.bribeza.base.TestBackend;
import com.drasato.vpn.common.R;
import com.drasato.vpn.common.more.faq.FAQActivity;
import com.drasato.vpn.common.more.share.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The "more" screens of the drawer: FAQ, share, about and the privacy page. */
@RunWith(RobolectricTestRunner.class)
public class MoreScreensTest extends BackendTest {

    @Test
    public void faqListsItsQuestionsAndExpandsOne() throws Exception {
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().visible().get();
        RecyclerView list = faq.findViewById(R.id.recyler_fqa_list);
        // More than one item and more than one child are needed, because the second row is
        // clicked.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1 && list.getChildCount() > 1);
        assertEquals(8, list.getAdapter().getItemCount());

        // Clicking the second row shows its answer, while the first row's answer stays GONE, so
        // only the clicked row expands.
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.tv_faq_answer).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_faq_answer).getVisibility());
    }

    @Test
    public void shareListsTheChannelsAndSendsTheInvite() throws Exception {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().visible().get();
        RecyclerView list = share.findViewById(R.id.faq_list);
        // Waits until every item has a laid-out child, so the loop reads each label.
        TestBackend.await(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() == list.getAdapter().getItemCount());
        List<String> channels = new ArrayList<>();
        View copyLink = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            String label = ((TextView) list.getChildAt(i).findViewById(R.id.invite_app_tv)).getText().toString();
            channels.add(label);
            if (label.equals("Copy Link")) {
                copyLink = list.getChildAt(i);
            }
        }
        assertEquals("[SMS, Copy Link, More]", channels.toString());

        // copyLink can't be null here, since the assertion above already found "Copy Link" among
        // the labels.
        copyLink.performClick();
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        String invite = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The invite itself is the assertion message, so a failure prints the copied text.
        assertTrue(invite, invite.contains("https://play.google.com/store/apps/details?id=usa.free.unlimited.vpn"));
    }

    @Test
    public void aboutOpensThePrivacyPage() {
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(((TextView) about.findViewById(R.id.tv_about_version)).getText().toString().startsWith("Version "));
        about.findViewById(R.id.tv_about_privacy).performClick();
        // The click only records the intent; the page is then built from that same intent.
        Intent privacy = shadowOf(about).getNextStartedActivity();
        assertEquals(ProxyInfoActivity.class.getName(), privacy.getComponent().getClassName());

        ProxyInfoActivity page = Robolectric.buildActivity(ProxyInfoActivity.class, privacy).setup().get();
        android.webkit.WebView web = findWebView(page.getWindow().getDecorView());
        // The shadow WebView keeps the last URL it was asked to load, which must be the activity's
        // PRIVACY_POLICY_URL.
        assertEquals(ProxyInfoActivity.PRIVACY_POLICY_URL, shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Depth-first search that returns the first WebView in the view tree, or null if there is
     * none.
     */
    private static android.webkit.WebView findWebView(View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.webkit.WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
