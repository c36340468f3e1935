/*
 * Declares an interface with a single no-argument void method.
 */
package com.google.android.play.core.internal;

public interface PairLinkingKilobytes {
    void a();
}
