/*
 * Holds the cache key under which the next allowed credit play timestamp is stored.
 */
package com.drasato.vpn.common.GamutPanningComposer;

public class TreeJumpedRectangular_2 {

    public static String TreeJumpedRectangular = "sp_key_credit_next_play_credit_ts";
}
