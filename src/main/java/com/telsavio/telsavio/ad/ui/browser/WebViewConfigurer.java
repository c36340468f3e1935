/*
 * Applies one fixed set of WebSettings to a WebView and attaches the web view client and chrome
 * client held by the BrowserManager singleton, so every browser screen built with it behaves
 * alike. JavaScript, DOM storage and pinch zoom are on, zoom buttons are hidden, and file URLs
 * cannot read other files or other origins. Mixed content, layer type and layout algorithm are
 * chosen by API level.
 */
package com.telsavio.telsavio.ad.ui.browser;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebView;

public class WebViewConfigurer {
  public static void configure(Context context, WebView webView) {
    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setDefaultTextEncodingName("utf-8");
    settings.setNeedInitialFocus(true);
    settings.setSupportZoom(true);
    settings.setBuiltInZoomControls(true);
    settings.setDisplayZoomControls(false);

    // Together with automatic window opening, this routes window.open and target=_blank links to
    // the chrome client's onCreateWindow, which makes a new tab instead of navigating in place.
    settings.setSupportMultipleWindows(true);
    settings.setJavaScriptCanOpenWindowsAutomatically(true);
    settings.setUseWideViewPort(true);
    settings.setLoadWithOverviewMode(true);
    // Keeps page text at 100 percent so the rendered size does not follow the system font scale.
    settings.setTextZoom(100);
    settings.setDefaultFontSize(16);
    settings.setMinimumFontSize(12);

    settings.setDatabaseEnabled(true);
    settings.setAppCacheEnabled(true);
    settings.setDomStorageEnabled(true);
    settings.setAppCacheMaxSize(Long.MAX_VALUE);

    settings.setSavePassword(false);
    settings.setGeolocationEnabled(false);

    // API 21 and up get compatibility mixed content and hardware layers, API 19–20 hardware layers
    // only, and anything older software layers; the last condition always holds when reached.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
      webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    //apply network & load settings
    settings.setLoadsImagesAutomatically(true);
    settings.setBlockNetworkImage(false);

    settings.setAllowFileAccess(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      settings.setAllowFileAccessFromFileURLs(false);
    }
    settings.setAllowUniversalAccessFromFileURLs(false);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      settings.setLayoutAlgorithm(LayoutAlgorithm.SINGLE_COLUMN);
    } else {
      settings.setLayoutAlgorithm(LayoutAlgorithm.NORMAL);
    }
    // Both clients come from the same manager instance, so every configured WebView reports to the
    // same tab registry.
    webView.setWebViewClient(BrowserManager.getInstance(context).getWebViewClient());
    webView.setWebChromeClient(BrowserManager.getInstance(context).getWebChromeClient());
  }
}
