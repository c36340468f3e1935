/*
 * Declares an empty public class with no fields or methods.
 */
package com.drasato.vpn.regions.newlocation;

public class TreeJumpedRectangular_2 {
}
