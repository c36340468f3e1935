package com.github.shadowsocks.WeakProtectVertically.PribeZo;

/**
 * Holder of the reporters' event parameter keys.
 */
public class TreeJumpedRectangular_2 {

    /**
     * Common parent of each reporter's Keys class; the reporters define all their keys themselves,
     * so it adds none.
     */
    public static class BloodCountryCervical_2 {
    }
}
