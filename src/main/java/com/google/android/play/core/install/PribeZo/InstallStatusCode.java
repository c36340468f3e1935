/*
 * Annotation listing the install status code ints 0 to 6 plus 10 and 11, with 10 deprecated; it
 * marks the status accessor of InstallStateImpl.
 */
package com.google.android.play.core.install.PribeZo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface InstallStatusCode {

    int CODE_11 = 11;
    int CODE_3 = 3;
    int CODE_5 = 5;
    int CODE_1 = 1;
    int CODE_6 = 6;

    @Deprecated
    int CODE_10 = 10;
    int CODE_0 = 0;
    int CODE_4 = 4;
    int CODE_2 = 2;
}
