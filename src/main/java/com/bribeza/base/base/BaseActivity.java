package com.bribeza.base.base;

import androidx.appcompat.app.AppCompatActivity;

import com.bribeza.base.util.ActivityTracker;

/**
 * The base of the app's screens: the one in front is kept as the top activity.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();
        ActivityTracker.setTopActivity(this);
    }

    @Override
    protected void onDestroy() {
        if (ActivityTracker.getTopActivity() == this) {
            ActivityTracker.setTopActivity(null);
        }
        super.onDestroy();
    }
}
