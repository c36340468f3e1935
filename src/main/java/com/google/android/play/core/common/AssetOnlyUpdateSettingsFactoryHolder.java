/*
 * Keeps the shared factory; the JVM builds INSTANCE once, on first access to this holder class.
 */
package com.google.android.play.core.common;

final class AssetOnlyUpdateSettingsFactoryHolder {
    static final AssetOnlyUpdateSettingsFactory INSTANCE = new AssetOnlyUpdateSettingsFactory();
}
