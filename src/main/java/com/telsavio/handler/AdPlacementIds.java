/*
 * Integer ids for ad groups and slots. Underscores only separate digits, so 9_0_0001 is 900001 and
 * 11_0_006 is 110006.
 */
package com.telsavio.handler;

public class AdPlacementIds {

    /**
     * 900000 is the group id MainAdFactory passes to its superclass.
     */
    public static final int MAIN_GROUP_ID = 9_0_0000;
    public static final int MAIN_SLOT_ID = 9_0_0001;
    public static final int MAIN_SECOND_ID = 9_0_0002;
    public static final int MAIN_THIRD_ID = 9_0_0003;
    public static final int MAIN_FIFTH_ID = 9_0_0005;

    public static final int REWARD_GROUP_ID = 11_0_000;
    public static final int REWARD_SLOT_ID = 11_0_001;
    public static final int REWARD_FALLBACK_ID = 11_0_006;

    public static final int BANNER_FALLBACK_ID = 300006;
}
