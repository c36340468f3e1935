package com.drasato.vpn.ButEffortComplexity;

/**
 * Click on a drawer item; receives the item id, not the row position.
 */
public interface BloodCountryCervical_2 {

    void TreeJumpedRectangular(int id);
}
