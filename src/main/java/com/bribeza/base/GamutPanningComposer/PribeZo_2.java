package com.bribeza.base.GamutPanningComposer;

/**
 * Receives one value each time it changes.
 */
public interface PribeZo_2<T> {

    void TreeJumpedRectangular(T value);
}
