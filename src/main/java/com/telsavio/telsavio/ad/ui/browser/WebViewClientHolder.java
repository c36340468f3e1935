/*
 * Builds one WebViewClient, shared through BrowserManager, that blocks every navigation the
 * WebView would load and instead publishes the target URL to the owning tab's URL LiveData. The
 * tab is found through the WebView's tag, which must be the String tag of a registered BrowserTab.
 */
package com.telsavio.telsavio.ad.ui.browser;

import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telsavio.telsavio.ad.ui.browser.JsDoubleAbsolute.BrowserTab;

public class WebViewClientHolder {

    private BrowserManager browserManager;
    private WebViewClient webViewClient;

    public WebViewClientHolder(BrowserManager browserManager) {
        this.browserManager = browserManager;
        webViewClient = new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Below Lollipop the navigation is still blocked, but no URL is published.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    return true;
                }

                String url = request.getUrl().toString();
                notifyUrlChanged(view, url);

                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                notifyUrlChanged(view, url);
                return true;
            }

        };
    }

    /**
     * Does nothing when the view has no tag or the tag is no longer registered, for example after
     * removeBrowserTab.
     */
    private void notifyUrlChanged(WebView webView, String url) {
        String browserTabTag = (String)webView.getTag();
        BrowserTab browserTab = browserManager.getBrowserTab(browserTabTag);
        if (browserTab != null) {
            browserTab.getUrlLiveData().setValue(url);
        }
    }

    public WebViewClient getWebViewClient() {
        return webViewClient;
    }
}
