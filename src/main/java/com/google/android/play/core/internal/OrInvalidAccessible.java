/*
 * Declares a public final class with no fields or methods.
 */
package com.google.android.play.core.internal;

public final class OrInvalidAccessible {
}
