/*
 * Holds the BrowserManager passed at construction and returns its webChromeClient field from
 * getWebChromeClient.
 */
package com.telsavio.telsavio.ad.ui.browser;

import android.webkit.WebChromeClient;

public class WebChromeClientHolder {

    private WebChromeClient webChromeClient;
    private BrowserManager browserManager;

    public WebChromeClientHolder(final BrowserManager browserManager) {
        this.browserManager = browserManager;
    }

    public WebChromeClient getWebChromeClient() {
        return webChromeClient;
    }
}
