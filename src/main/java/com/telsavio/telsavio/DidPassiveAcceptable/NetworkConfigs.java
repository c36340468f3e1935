/*
 * Holds three prebuilt GamutPanningComposer settings and exposes them through getters. All three
 * come from the same BloodCountryCervical_2 builder chain with the same numeric arguments. They
 * differ in the string passed to ModesFailureAssociated, and only normalConfig registers a
 * PriorityCallback through AnonRebuildCurrently. The fields are static final, so each object is
 * built once when the class initialises and every caller gets the same instance.
 */
package com.telsavio.telsavio.DidPassiveAcceptable;

import android.os.Process;

public final class NetworkConfigs {

    private static final PribeZo.JsDoubleAbsolute.TreeJumpedRectangular.GamutPanningComposer httpConfig = PribeZo.JsDoubleAbsolute.TreeJumpedRectangular.GamutPanningComposer.BloodCountryCervical_2
            .StopTestingIterations(6)
            .ModesFailureAssociated("http")
            .WeakProtectVertically(10)
            .TreeJumpedRectangular();


    /**
     * The one setting that registers a callback; with it, threads reporting through
     * StopTestingIterations drop to background priority.
     */
    private static final PribeZo.JsDoubleAbsolute.TreeJumpedRectangular.GamutPanningComposer normalConfig = PribeZo.JsDoubleAbsolute.TreeJumpedRectangular.GamutPanningComposer.BloodCountryCervical_2
            .StopTestingIterations(6)
            .ModesFailureAssociated("telsavio_normal")
            .WeakProtectVertically(10)
            .AnonRebuildCurrently(new PriorityCallback())
            .TreeJumpedRectangular();

    private static final PribeZo.JsDoubleAbsolute.TreeJumpedRectangular.GamutPanningComposer defaultConfig = PribeZo.JsDoubleAbsolute.TreeJumpedRectangular.GamutPanningComposer.BloodCountryCervical_2
            .StopTestingIterations(6)
            .ModesFailureAssociated("telsavio")
            .WeakProtectVertically(10)
            .TreeJumpedRectangular();

    public static PribeZo.JsDoubleAbsolute.TreeJumpedRectangular.GamutPanningComposer getHttpConfig() {
        return httpConfig;
    }

    public static PribeZo.JsDoubleAbsolute.TreeJumpedRectangular.GamutPanningComposer getNormalConfig() {
        return normalConfig;
    }

    public static PribeZo.JsDoubleAbsolute.TreeJumpedRectangular.GamutPanningComposer getDefaultConfig() {
        return defaultConfig;
    }

    /**
     * Receives the callbacks registered by normalConfig; each one is passed a thread tag.
     */
    private static class PriorityCallback implements PribeZo.JsDoubleAbsolute.TreeJumpedRectangular.StopTestingIterations_2 {

        @Override
        public void StopTestingIterations(String threadTag) {
            // Process.setThreadPriority with no thread id changes the calling thread, so this
            // lowers whichever thread runs the callback.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        }

        @Override
        public void TreeJumpedRectangular(String threadTag) {

        }

        @Override
        public void BloodCountryCervical(String threadTag, Throwable exception) {

        }
    }
}
