package com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes;

import com.telsavio.telsavio.WeakProtectVertically.ResultCodes;

public class PribeZo_2 {

    /**
     * Whether the result code needs no message shown: true only for success.
     */
    public static boolean TreeJumpedRectangular(int errorCode) {
        return errorCode == ResultCodes.SUCCESS;
    }
}
