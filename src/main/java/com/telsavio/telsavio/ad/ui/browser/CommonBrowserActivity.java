/*
 * Shows one browser tab, found in BrowserManager by the tag in the launching intent, inside a
 * WebView created here. onCreate must call initWebView first, because initUI's progress bar,
 * bindLiveData and launchUrl all depend on the tab and view it sets. The tab's LiveData drive the
 * title and progress bar, and reaching the tab's landing URL hands its params to
 * TelsaVioClickHandler. On destroy the WebView is destroyed and the tab is removed from the
 * manager.
 */
package com.telsavio.telsavio.ad.ui.browser;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.telsavio.telsavio.R;
import com.telsavio.telsavio.ad.platform.telsavio.TelsaVioClickHandler;
import com.telsavio.telsavio.ad.ui.browser.JsDoubleAbsolute.BrowserTab;

public class CommonBrowserActivity extends AppCompatActivity {
  public static final String EXTRA_KEY_BROWSER_TAB_TAG = "extra_key_browser_tab_tag";

  private WebView mWebView = null;
  private BrowserTab mBrowserTab = null;
  private ProgressHelper mProgressBar;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.common_browser_activity);

    initWebView();
    initUI();
    bindLiveData();
    launchUrl();
  }

  private void bindLiveData() {
    if (mBrowserTab == null) {
      return;
    }

    mBrowserTab.getTitleLiveData().observe(this, new Observer<String>() {
      @Override public void onChanged(@Nullable String webViewTitle) {
        if (TextUtils.isEmpty(webViewTitle)) {
          return;
        }
        setTitle(webViewTitle);
      }
    });
    mBrowserTab.getProgressLiveData().observe(this, new Observer<Integer>() {
      @Override public void onChanged(@Nullable Integer webViewProgress) {
        if (webViewProgress == null) {
          return;
        }

        mProgressBar.reset();
        mProgressBar.setProgress(webViewProgress);
      }
    });
    mBrowserTab.getUrlLiveData().observe(this, new Observer<String>() {
      @Override public void onChanged(@Nullable String url) {
        // Fires only when the url is non-empty and exactly equals a non-empty landing URL in the
        // params; it runs again each time that same URL is emitted.
        if (!TextUtils.isEmpty(url) && mBrowserTab.getParams() != null && !TextUtils.isEmpty(
            mBrowserTab.getParams().getLandingUrl()) && url.equals(mBrowserTab.getParams().getLandingUrl())) {
          TelsaVioClickHandler.prepareBrowser(CommonBrowserActivity.this, mBrowserTab.getParams());
        }
      }
    });
  }

  private void clearWebView() {
    if (mWebView != null) {
      // Nulling the field after destroy makes the null checks in the lifecycle and back handlers
      // skip the dead view.
      mWebView.destroy();
      mWebView = null;
    }

    if (mBrowserTab != null) {
      // After removal, later callbacks that look up this tag get null and are ignored.
      BrowserManager.getInstance(this).removeBrowserTab(mBrowserTab.getTag());
    }
  }

  @Override protected void onDestroy() {
    clearWebView();

    super.onDestroy();
  }

  @Override protected void onPause() {
    super.onPause();

    if (mWebView != null) {
      mWebView.onPause();
    }
  }

  @Override protected void onResume() {
    if (mWebView != null) {
      mWebView.onResume();
    }

    super.onResume();
  }

  private void initUI() {
    mProgressBar = new ProgressHelper((ProgressBar) findViewById(R.id.browser_progress_bar));
  }

  private void initWebView() {
    String tag = null;
    // With no extras or an empty tag, both the view and the tab stay null, so bindLiveData and
    // launchUrl return early and the screen stays blank.
    if (getIntent() == null || getIntent().getExtras() == null) {
      return;
    } else {
      tag = getIntent().getExtras().getString(EXTRA_KEY_BROWSER_TAB_TAG, null);
    }

    if (TextUtils.isEmpty(tag)) {
      return;
    }

    // The tab may be missing even for a non-empty tag; the WebView is still added, but nothing
    // loads.
    mBrowserTab = BrowserManager.getInstance(this).getBrowserTab(tag);

    mWebView = new WebView(this);
    // Chrome client callbacks use this tag to find the tab to update.
    mWebView.setTag(tag);
    WebViewConfigurer.configure(this, mWebView);
    FrameLayout wrapper = findViewById(R.id.web_view_wrapper);
    wrapper.addView(mWebView);
  }

  private void launchUrl() {
    if (mBrowserTab == null || mWebView == null) {
      return;
    }

    String url = mBrowserTab.getLaunchUrl();
    // A launch URL wins; otherwise the tab came from a new-window request, and its
    // WebViewTransport is given this view and sent back so the opener's popup content loads here.
    if (!TextUtils.isEmpty(url)) {
      mWebView.loadUrl(url);
    } else {
      Message msg = mBrowserTab.getLaunchMsg();
      if (msg != null) {
        WebView.WebViewTransport transport = (WebView.WebViewTransport) msg.obj;
        transport.setWebView(mWebView);
        msg.sendToTarget();
      }
    }
  }

  @Override public void onBackPressed() {
    if (mWebView != null) {
      // A live WebView means back closes the screen rather than going back in page history.
      finish();
    }
    super.onBackPressed();
  }
}
