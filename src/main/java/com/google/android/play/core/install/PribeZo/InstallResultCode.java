/*
 * Annotation listing the install result code ints 0 through 3, kept in class files only.
 */
package com.google.android.play.core.install.PribeZo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface InstallResultCode {
    int CODE_1 = 1;
    int CODE_0 = 0;
    int CODE_3 = 3;
    int CODE_2 = 2;
}
