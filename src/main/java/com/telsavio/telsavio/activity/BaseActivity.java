package com.telsavio.telsavio.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base screen of the ad library. Only its injector type is used: SplashInjectorHolder keeps one
 * instance of it for the hot splash.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Marker for what the hot splash injects into a screen; SplashInjectorHolder only stores it.
     */
    public interface TreeJumpedRectangular_2 {
    }
}
