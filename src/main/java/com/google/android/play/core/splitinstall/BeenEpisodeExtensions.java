/*
 * Supplies the result of OrInvalidAccessible.PribeZo applied to the context from the injected
 * provider, computing it anew on each a() call; that result may be null, as the annotation on a()
 * allows.
 */
package com.google.android.play.core.splitinstall;

import android.content.Context;

import androidx.annotation.Nullable;

/** Provider for the value that {@link OrInvalidAccessible} derives from the context. */
public final class BeenEpisodeExtensions implements com.google.android.play.core.internal.SoundMarkupImmediately {

  private final com.google.android.play.core.internal.SoundMarkupImmediately<Context> contextProvider;

  public BeenEpisodeExtensions(com.google.android.play.core.internal.SoundMarkupImmediately<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final @Nullable Object a() {
    return OrInvalidAccessible.PribeZo(contextProvider.a());
  }
}
