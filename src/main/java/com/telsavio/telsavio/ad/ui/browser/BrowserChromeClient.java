/*
 * Wraps one WebChromeClient whose callbacks pass a WebView's events to the tab record that
 * BrowserManager holds under the view's String tag. New-window requests go to the manager, which
 * builds a tab from the request message. Progress and title updates are pushed into that tab's
 * LiveData and are dropped when no tab matches the tag.
 */
package com.telsavio.telsavio.ad.ui.browser;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.telsavio.telsavio.ad.ui.browser.JsDoubleAbsolute.BrowserTab;

public class BrowserChromeClient {
  private BrowserManager browserManager = null;
  private WebChromeClient chromeClient = null;

  public BrowserChromeClient(BrowserManager browserManager) {
    this.browserManager = browserManager;

    chromeClient = new WebChromeClient() {

      @Override public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture,
          Message resultMsg) {
        //create new tab
        browserManager.createBrowserTabFromMessage(resultMsg);

        // Returning true tells WebView the new window is being handled, so resultMsg must later be
        // sent by whatever displays the tab.
        return true;
      }

      @Override public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        // The cast requires the view's tag to be a String; the browser activities set it to the
        // tab tag, and any other tag type throws ClassCastException.
        String tag = (String) view.getTag();
        BrowserTab tab = browserManager.getBrowserTab(tag);
        if (tab == null) {
          return;
        }
        tab.getProgressLiveData().setValue(newProgress);
      }

      @Override public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);

        String tag = (String) view.getTag();
        BrowserTab tab = browserManager.getBrowserTab(tag);
        if (tab == null) {
          return;
        }
        tab.getTitleLiveData().setValue(title);
      }
    };
  }

  public WebChromeClient getChromeClient() {
    return chromeClient;
  }
}
