/*
 * Stand-in for the library's empty marker type that GamutPanningComposer's builder takes as an
 * ignored constructor argument.
 */
package com.android.billingclient.api;

final class EndPolishNecessary {
}
