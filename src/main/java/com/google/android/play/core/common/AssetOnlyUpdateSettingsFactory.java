/*
 * Supplies AssetOnlyUpdateSettings objects: create and the a() override each build a fresh
 * instance, while getInstance returns the single factory kept by the holder class.
 */
package com.google.android.play.core.common;

import com.google.android.play.core.internal.SoundMarkupImmediately;

public final class AssetOnlyUpdateSettingsFactory implements SoundMarkupImmediately {

    public static AssetOnlyUpdateSettings create() {
        return new AssetOnlyUpdateSettings();
    }

    public static AssetOnlyUpdateSettingsFactory getInstance() {
        return AssetOnlyUpdateSettingsFactoryHolder.INSTANCE;
    }

    @Override
    public final Object a() {
        return create();
    }
}
