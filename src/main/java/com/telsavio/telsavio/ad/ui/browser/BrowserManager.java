/*
 * Keeps one process-wide registry of in-app browser tabs, each keyed by a generated tag, and
 * starts a browser activity for each new tab. Callers create a tab from a URL or a Message. The
 * tab is stored in the map before the activity starts, and the activity receives only the tag as
 * an extra. The activity and the shared WebViewClient then find the tab with getBrowserTab, and it
 * stays registered until removeBrowserTab is called.
 */
package com.telsavio.telsavio.ad.ui.browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.telsavio.telsavio.ad.ui.browser.JsDoubleAbsolute.BrowserTab;
import com.telsavio.telsavio.ad.ui.browser.JsDoubleAbsolute.BrowserTabParams;

import java.util.HashMap;
import java.util.Map;

public class BrowserManager {

    private static BrowserManager instance = null;
    private Context appContext = null;
    private WebViewClientHolder webViewClientHolder = null;
    private BrowserChromeClient browserChromeClient = null;
    /**
     * Incremented for every generated tag and never reset, so tags stay unique for the life of the
     * singleton.
     */
    private long tagCounter = 0;
    private Map<String, BrowserTab> browserTabs = new HashMap<>();

    private BrowserManager(Context context) {
        // Only the application context is kept, so the singleton holds no activity; that is also
        // why activities are started with FLAG_ACTIVITY_NEW_TASK.
        appContext = context.getApplicationContext();
        webViewClientHolder = new WebViewClientHolder(this);
        browserChromeClient = new BrowserChromeClient(this);
    }

    public BrowserTab createBrowserTab(String url) {
        return createBrowserTab(url, null, null);
    }

    private BrowserTab openBrowserTab(BrowserTab browserTab, Class browserActivityClass) {
        if (browserTab == null) {
            return null;
        }

        // The tab is registered before startActivity, so the activity can look it up as soon as it
        // starts; if the launch fails, the tab stays registered and is still returned.
        browserTabs.put(browserTab.getTag(), browserTab);

        try {
            Intent intent = new Intent(appContext,
                    browserActivityClass == null ? CommonBrowserActivity.class : browserActivityClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("extra_key_browser_tab_tag", browserTab.getTag());
            appContext.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return browserTab;
    }

    /**
     * Only the context from the first call is used; contexts passed later are ignored.
     */
    public static synchronized BrowserManager getInstance(Context context) {
        if (instance == null) {
            instance = new BrowserManager(context);
        }
        return instance;
    }

    private String generateTag()  {
        // Post-increment: the first call returns TAG_0 and leaves the counter at 1.
        return "TAG_" + tagCounter++;
    }

    public BrowserTab getBrowserTab(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return null;
        }

        if (browserTabs.containsKey(tag)) {
            return browserTabs.get(tag);
        } else {
            return null;
        }
    }

    public WebViewClient getWebViewClient() {
        return webViewClientHolder.getWebViewClient();
    }

    public WebChromeClient getWebChromeClient() {
        return browserChromeClient.getChromeClient();
    }

    /**
     * An empty or null URL returns null and registers nothing; a null activity class falls back to
     * CommonBrowserActivity.
     */
    public BrowserTab createBrowserTab(String url,
                                       BrowserTabParams params,
                                       Class<JumpGPBrowserActivity> jumpGPBrowserActivityClass) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        String tag = generateTag();

        BrowserTab browserTab = new BrowserTab();
        browserTab.setTag(tag);
        browserTab.setLaunchUrl(url);
        browserTab.setParams(params);

        return openBrowserTab(browserTab, jumpGPBrowserActivityClass);
    }

    public void removeBrowserTab(String tag) {
        if (browserTabs.containsKey(tag)) {
            browserTabs.remove(tag);
        }
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW, and returns false instead of throwing
     * when parsing or startActivity fails, for example when no app can open it.
     */
    public boolean openUrlExternally(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);

            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Works like createBrowserTab, but the tab carries the Message in place of a launch URL and
     * always opens in the default activity.
     */
    public BrowserTab createBrowserTabFromMessage(Message outMessage) {
        if (outMessage == null) {
            return null;
        }

        String tag = generateTag();

        BrowserTab browserTab = new BrowserTab();
        browserTab.setTag(tag);
        browserTab.setLaunchMsg(outMessage);

        return openBrowserTab(browserTab, null);
    }
}
