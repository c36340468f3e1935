package com.bribeza.base.GamutPanningComposer;

/**
 * Receives results as they come.
 */
public interface BloodCountryCervical_2<TResult> {

    void TreeJumpedRectangular(TResult... results);
}
