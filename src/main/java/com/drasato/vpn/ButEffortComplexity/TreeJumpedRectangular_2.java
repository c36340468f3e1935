package com.drasato.vpn.ButEffortComplexity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The items of the home drawer, in the order shown. Each is the id DrawerAdapter draws and the
 * drawer action opens: 0 VIP, 1 apps using the VPN, 2 feedback, 3 rate us, 4 share, 5 FAQ,
 * 6 about.
 */
public class TreeJumpedRectangular_2 {

    public static List<Integer> TreeJumpedRectangular() {
        // A new list each time, since the adapter keeps the list it is given.
        return new ArrayList<>(Arrays.asList(0, 1, 4, 3, 5, 2, 6));
    }
}
