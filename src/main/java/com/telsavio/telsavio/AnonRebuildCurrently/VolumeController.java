package com.telsavio.telsavio.AnonRebuildCurrently;

import android.content.Context;

/**
 * Thin static wrapper over VolumeHelper; the delay constants and lastTime are not read here.
 */
class VolumeController {

    static long lastTime;

    /**
     * Short delay in milliseconds.
     */
    final static long SHORT_DELAY_MS = 1000;
    /**
     * Longer delay in milliseconds.
     */
    final static long LONG_DELAY_MS = 3000;

    /**
     * Limit the music stream volume.
     * <p/>
     * The function restoreVolume() restores the original volume.
     */
    static void limitVolume(Context activity) {
        VolumeHelper.limitVolume(activity);
    }

    /**
     * Restore the music stream volume to the value it had before it was limited.
     */
    static void restoreVolume(Context activity) {
        VolumeHelper.restoreVolume(activity);
    }
}
