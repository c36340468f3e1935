/*
 * Keeps one BaseActivity.TreeJumpedRectangular_2 reference in a static field; it is null until
 * setInjector runs, and each call replaces it.
 */
package com.telsavio.telsavio.GamutPanningComposer;

import com.telsavio.telsavio.activity.BaseActivity;

public class SplashInjectorHolder {
    private static BaseActivity.TreeJumpedRectangular_2 injector;

    public static void setInjector(BaseActivity.TreeJumpedRectangular_2 hotSplashInjector) {
        injector = hotSplashInjector;
    }

    public static BaseActivity.TreeJumpedRectangular_2 getInjector() {
        return injector;
    }
}
