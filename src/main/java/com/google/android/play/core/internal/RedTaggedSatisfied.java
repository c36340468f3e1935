/*
 * Declares an abstract method taking two Throwables and returning nothing.
 */
package com.google.android.play.core.internal;

abstract class RedTaggedSatisfied {
    public abstract void TreeJumpedRectangular(Throwable th, Throwable th2);
}
