/*
 * Annotation restricting an int to the install mode values 0 or 1.
 */
package com.google.android.play.core.install.PribeZo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface InstallMode {
    int CODE_1 = 1;
    int CODE_0 = 0;
}
