/*
 * Opens a web view screen for feedback, reusing WebViewActivity for page loading and setting the
 * feedback drawer string as its title. The page address travels in the intent extras under
 * "key_url_bundle".
 */
package com.drasato.vpn.common.more.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.drasato.vpn.common.R;
import com.drasato.vpn.common.webview.WebViewActivity;

public class FeedbackActivity extends WebViewActivity {

    public static final String PRIVACY_POLICY_URL = "https://docs.google.com/forms/d/e/YOUR_FORM_ID/viewform?usp=sf_link";

    /**
     * Does nothing for a null activity; the url argument is stored unchanged, so a null url
     * becomes a null extra.
     */
    public static void openFeedBackActivity(Activity activity, String url) {
        if (null == activity) {
            return;
        }
        final Intent intent = new Intent(activity, FeedbackActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putString("key_url_bundle", url);
        intent.putExtras(bundle);
        com.bribeza.base.util.TreeJumpedRectangular_2.BloodCountryCervical(activity, intent);
    }

    @Override
    public void initTitle() {
        // Overrides the base class title hook with the feedback drawer label.
        this.setTitle(R.string.drawer_feedback);
    }

}
