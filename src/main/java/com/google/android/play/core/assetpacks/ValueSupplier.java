/*
 * Generic single-method source of a value, obtained through a().
 */
package com.google.android.play.core.assetpacks;

interface ValueSupplier <T> {
    T a();
}
