/*
 * Lowers the music stream volume to a cap that depends on the time of day, and later puts back the
 * level it had. The three static fields carry state from limitVolume() to restoreVolume().
 */
package com.telsavio.telsavio.AnonRebuildCurrently;

import android.content.Context;
import android.media.AudioManager;

import java.util.Calendar;

public class VolumeHelper {
    private static int currentVolume = -1;
    private static int limitVolume = -1;
    private static int originalVolume = -1;

    public static void restoreVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Restores only while the volume still equals the cap, so a level changed since limiting
        // is left alone.
        if (limitVolume != currentVolume) {
            return;
        }
        currentVolume = originalVolume;
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
            originalVolume,
                AudioManager.FLAG_PLAY_SOUND);
    }

    public static void limitVolume(Context context){
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC );
        // With a maximum of 15, the cap is 7 from 08:00 to 21:59 and 3 otherwise.
        limitVolume = max / getDivisor();
        // Skipped when a restore has recorded a volume and the stream has since moved away from
        // it.
        if(originalVolume!=currentVolume && currentVolume !=-1){
            return;
        }
        if (originalVolume < limitVolume) {
            return;
        }
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, limitVolume, AudioManager.FLAG_PLAY_SOUND);
    }

    public static int getDivisor() {
        final Calendar mCalendar = Calendar.getInstance();
        int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
        if(hour<22 && hour>=8){
            return 2;
        }else{
            return 4;
        }
    }
}
