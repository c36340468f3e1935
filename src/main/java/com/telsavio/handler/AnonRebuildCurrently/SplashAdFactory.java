/*
 * Singleton created lazily without a lock; its one override returns the native ad cache limit from
 * the cloud config bean, which must be loaded first.
 */
package com.telsavio.handler.AnonRebuildCurrently;

public class SplashAdFactory extends com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations.GamutPanningComposer {
    private static SplashAdFactory instance;

    public static SplashAdFactory getInstance() {
        if (instance == null) {
            instance = new SplashAdFactory();
        }
        return instance;
    }


    @Override
    public int JsDoubleAbsolute() {
        return com.telsavio.telsavio.GamutPanningComposer.GamutPanningComposer.getInstance().getCloudConfigBean().getAdNativeMaxCacheCount();
    }

}
