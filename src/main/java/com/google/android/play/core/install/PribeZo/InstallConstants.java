/*
 * Holds one public int constant, CODE_1, with the value 1.
 */
package com.google.android.play.core.install.PribeZo;

public class InstallConstants {
    public static final int CODE_1 = 1;
}
