/*
 * Annotation listing the allowed install error code ints: zero, one deprecated positive value and
 * nine negatives. CLASS retention keeps it in class files but out of runtime reflection.
 */
package com.google.android.play.core.install.PribeZo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface InstallErrorCode {

    @Deprecated
    int CODE_1 = 1;

    int CODE_0 = 0;

    int CODE_MINUS_10 = -10;

    int CODE_MINUS_6 = -6;

    int CODE_MINUS_3 = -3;

    int CODE_MINUS_5 = -5;

    int CODE_MINUS_4 = -4;

    int CODE_MINUS_100 = -100;

    int CODE_MINUS_9 = -9;

    int CODE_MINUS_2 = -2;

    int CODE_MINUS_7 = -7;
}
