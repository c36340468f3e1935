/*
 * Stand-in for emon.leeapk.dlg, a hook that an APK modding tool injected into the build (it is part
 * of neither the app nor a library). HomeActivity still calls it first thing in onCreate; here it
 * does nothing.
 */
package emon.leeapk;

import android.content.Context;

public class dlg {

    public static void mods(Context context) {
    }
}
