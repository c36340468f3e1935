/*
 * Shows a full-screen splash for a fixed 4 seconds while cycling status strings in a TextSwitcher,
 * then closes itself and opens VpnRunningHintDialogActivity. onCreate picks the layout, prepares
 * the strings and the switcher's view factory, then selectActivity schedules the close and starts
 * the text chain. updateTvInfo and switchServerInfo call each other through delayed posts until
 * the strings run out. All delayed work goes through one Handler, which onDestroy clears.
 */
package com.telsavio.handler.hotsplash;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telsavio.handler.AdLayoutConfig;
import com.telsavio.handler.R;

public class HotSplashPageActivity extends AppCompatActivity {

    private TextSwitcher mTvSwLoadingInfo;

    /**
     * Shown in order; mTvLoadingIndex is the position of the current string.
     */
    private String[] mHotSplashStrs;
    private int mTvLoadingIndex = 0;

    /**
     * Bound to the looper of the thread that creates the activity, the main thread, so posted
     * runnables can touch views.
     */
    private final Handler mHandler = new Handler();

    // 4 秒 启动页时间
    private static final long HOT_SPLASH_WAIT_TIME_IN_MS = 4000;

    /**
     * Schedules the close and hand-off first, then shows the first string immediately.
     */
    private void selectActivity() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                // No animation, so the splash disappears without a transition before the dialog
                // opens.
                overridePendingTransition(0, 0);
                VpnRunningHintDialogActivity.start(getApplication());
            }
        }, HOT_SPLASH_WAIT_TIME_IN_MS);
        updateTvInfo();

    }

    public static void showHotSplashPage(Application application) {
        try {
            Intent intent = new Intent(application.getApplicationContext(), HotSplashPageActivity.class);
            // NEW_TASK is needed because the start comes from an application context rather than
            // an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A positive layout id from AdLayoutConfig overrides the bundled layout.
        if (AdLayoutConfig.hotSplashLayout > 0) {
            setContentView(AdLayoutConfig.hotSplashLayout);
        } else {
            setContentView(R.layout.activity_splash);
        }

        mTvSwLoadingInfo = (TextSwitcher) findViewById(R.id.tv_sw_loading_info);
        // The switcher is optional; without it no strings are set and updateTvInfo returns at
        // once.
        if (mTvSwLoadingInfo != null) {
            final String[] STR = AdLayoutConfig.splashStrings;
            // Null or empty configured strings fall back to two built-in messages.
            if (STR == null || STR.length == 0) {
                mHotSplashStrs = new String[]{
                        "Detecting server signal", "Detecting server speed"
                };
            } else {
                mHotSplashStrs = STR;
            }
            // Both views the switcher alternates between come from this factory, so every string
            // has the same style.
            mTvSwLoadingInfo.setFactory(new ViewSwitcher.ViewFactory() {
                public View makeView() {
                    TextView textView = new TextView(getApplicationContext());
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                    textView.setTextColor(getResources().getColor(R.color.white));
                    textView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                    return textView;
                }
            });
        }

        selectActivity();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // Drops the pending close and text updates, so a splash destroyed early does not open the
        // dialog.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void switchServerInfo() {
        try {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTvLoadingIndex++;
                    // Stops once the index passes the last string, which ends the chain.
                    if (mHotSplashStrs != null && mTvLoadingIndex < mHotSplashStrs.length) {
                        updateTvInfo();
                    }
                }
            }, HOT_SPLASH_WAIT_TIME_IN_MS / 2 - 500);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private void updateTvInfo() {
        try {
            if (mTvSwLoadingInfo == null) {
                return;
            }
            mTvSwLoadingInfo.setText(mHotSplashStrs[mTvLoadingIndex]);
            switchServerInfo();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
