package com.drasato.vpn.vpn;

/**
 * Keeps the base time of the current connection (SystemClock.elapsedRealtime at the first
 * connected screen), so the shown duration keeps counting from the original connect when the
 * home screen sees the Connected state again. It lives in memory: a new process starts from zero.
 */
public class MostMagentaInherently {

    private static long connectBaseTime;

    /**
     * Forgets the base time; called when a connection starts, ends, or is not found running.
     */
    public static void TreeJumpedRectangular() {
        connectBaseTime = 0L;
    }

    /**
     * The stored base time, or 0 when none is stored.
     */
    public static long BloodCountryCervical() {
        return connectBaseTime;
    }

    public static void PribeZo(long baseTime) {
        connectBaseTime = baseTime;
    }
}
