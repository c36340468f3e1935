/*
 * Shows one URL in a CustomWebView under the privacy-policy title. openWebViewActivity packs the
 * URL into the launch Intent's extras; onCreate reads it back in initData, finds the view in
 * initUI, loads it in loadUrl and sets the title, and onDestroy releases the view.
 */
package com.drasato.vpn.common.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.drasato.vpn.common.R;
import com.drasato.vpn.common.ui.ToolbarCommonActivity;
import com.bribeza.base.util.TreeJumpedRectangular_2;

public class WebViewActivity extends ToolbarCommonActivity {
    public static final String KEY_TITLE_BUNDLE = "key_title_bundle";
    public static final String KEY_URL_BUNDLE = "key_url_bundle";

    private String mOriginalUrl;
    private CustomWebView mWebView;

    private void initData() {
        // If the activity is launched without extras, mOriginalUrl stays null and loadUrl returns
        // without loading anything.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();

            try {
                mOriginalUrl = bundle.getString(KEY_URL_BUNDLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initUI() {
        mWebView = findViewById(R.id.wv_common_webview_webview);
    }

    private void loadUrl() {
        // Covers a missing key, which gives null, as well as an empty string; in both cases
        // nothing is loaded and the view stays blank.
        if (TextUtils.isEmpty(mOriginalUrl)) {
            return;
        }

        try {
            mWebView.loadUrl(mOriginalUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openWebViewActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL_BUNDLE, url);
        intent.putExtras(bundle);

        TreeJumpedRectangular_2.BloodCountryCervical(activity, intent);
    }

    public void initTitle() {
        setTitle(R.string.privacy_policy);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        // Order matters: initUI must run before loadUrl, which dereferences mWebView, and initData
        // must run before loadUrl so the URL is already set.
        initData();
        initUI();
        loadUrl();
        initTitle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // destroy frees the WebView's resources; setting the field to null then drops this
        // activity's reference to the view.
        mWebView.destroy();
        mWebView = null;
    }
}
