package com.drasato.vpn.common.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web view of the app's web screens (privacy policy, feedback form). Pages open inside it,
 * not in a browser, and may run JavaScript, which the feedback form needs.
 */
public class CustomWebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // Without a client, a link opens the phone's browser and leaves the screen behind.
        setWebViewClient(new WebViewClient());
    }
}
