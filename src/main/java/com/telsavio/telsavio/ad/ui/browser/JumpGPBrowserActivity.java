/*
 * Hosts one browser tab like CommonBrowserActivity, with a toolbar and a colored status bar, and
 * watches the tab's URL for store links. The tag in the intent extras selects the tab from
 * BrowserManager, and onCreate builds the view before the UI, observers and launch that need it.
 * Title and progress LiveData update the toolbar title and progress bar. When the URL has a
 * "market" scheme or a play.google.com host, it is passed to YoloExtKt.ModesFailureAssociated and
 * the activity finishes. Destroying the activity destroys the WebView and removes the tab from the
 * manager.
 */
package com.telsavio.telsavio.ad.ui.browser;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.telsavio.telsavio.R;
import com.telsavio.telsavio.ad.ui.browser.JsDoubleAbsolute.BrowserTab;
import com.bribeza.base.util.YoloExtKt;
import com.telsavio.telsavio.GamutPanningComposer.StatusToolbarColors;

public class JumpGPBrowserActivity extends AppCompatActivity {
  private static final String TAG = "JumpGPBrowserActivity";
  public static final String EXTRA_KEY_BROWSER_TAB_TAG = "extra_key_browser_tab_tag";

  private WebView mWebView = null;
  private BrowserTab mBrowserTab = null;
  private ProgressHelper mProgressBar;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // setStatusBarColor exists only from API 21, so older devices keep the theme's status bar
    // color.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setStatusBarColor(getResources().getColor(StatusToolbarColors.getStatusBarColor()));
    }
    setContentView(R.layout.common_browser_activity);
    // The toolbar becomes the support action bar, so setTitle calls from the title observer show
    // on it.
    initToolbar();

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

        Uri uri = Uri.parse(url);
        if (uri != null && uri.getScheme() != null && uri.getHost() != null) {
          if (uri.getScheme().equals("market") || uri.getHost().startsWith("play.google.com")) {
            //MARKET协议
            YoloExtKt.ModesFailureAssociated(JumpGPBrowserActivity.this, url);
            // Finishing closes the in-app browser once the store link has been handed off.
            finish();
          } else {
            String message = "WebViewActivity loading url: " + url;
          }
        } else {
          String message = "url = " + url + ", uri = " + uri;
        }
      }
    });
  }

  private void clearWebView() {
    if (mWebView != null) {
      mWebView.destroy();
      mWebView = null;
    }

    if (mBrowserTab != null) {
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

  private void initToolbar() {
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    // getSupportActionBar is non-null here because setSupportActionBar was just called.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        finish();
      }
    });
  }

  private void initUI() {
    mProgressBar = new ProgressHelper((ProgressBar) findViewById(R.id.browser_progress_bar));
  }

  private void initWebView() {
    String tag = null;
    // The intent must carry extras; an empty tag leaves the view and tab null so later steps
    // return early.
    tag = getIntent().getExtras().getString(EXTRA_KEY_BROWSER_TAB_TAG, null);

    if (TextUtils.isEmpty(tag)) {
      return;
    }

    mBrowserTab = BrowserManager.getInstance(this).getBrowserTab(tag);

    mWebView = new WebView(this);
    // The chrome client finds this tab through the view's tag.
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
    // A launch URL wins; otherwise the pending new-window message gets this view through its
    // WebViewTransport and is sent so the popup loads here.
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
      // With a WebView present, back closes the screen instead of navigating page history.
      finish();
    }
    super.onBackPressed();
  }
}
