/*
 * Static helpers: a case-insensitive string comparison and a one-second cooldown check against a
 * stored millisecond timestamp.
 */
package com.drasato.vpn.common.more.feedback;

import java.util.Date;

public class FeedbackUtils {



    public static boolean isSameCode(String s1, String s2) {
        if (s1.toLowerCase().equals((s2.toLowerCase()))) {
            return true;
        }
        return false;
    }



    //Cooldown 1s
    public static boolean isCooldownElapsed(Long lastAction) {
        if (lastAction == null) {
            return true;
        }

        // Example: a gap of 5000 ms gives true, while exactly 1000 ms gives false, since the gap
        // must exceed one second.
        return new Date().getTime() - lastAction > 1000;
    }


}
