/*
 * Provider that assembles an AnonRebuildCurrently from three other providers, supplying a
 * ButEffortComplexity, a NodeSensorTransformed_2 and a Context. Each call to a() reads all three
 * in that order and constructs a new AnonRebuildCurrently from them. MostPendingPresence creates
 * it with providers it built earlier in its own wiring.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.internal.SoundMarkupImmediately;

public final class GamutPanningComposer implements SoundMarkupImmediately {
  private final SoundMarkupImmediately<ButEffortComplexity> complexityProvider;
  private final SoundMarkupImmediately<NodeSensorTransformed_2> transformedProvider;
  private final SoundMarkupImmediately<Context> contextProvider;

  public GamutPanningComposer(SoundMarkupImmediately<ButEffortComplexity> complexityProvider,
                              SoundMarkupImmediately<NodeSensorTransformed_2> transformedProvider,
                              SoundMarkupImmediately<Context> contextProvider) {
    this.complexityProvider = complexityProvider;
    this.transformedProvider = transformedProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object a() {
    final ButEffortComplexity complexity = this.complexityProvider.a();
    final NodeSensorTransformed_2 transformed = this.transformedProvider.a();
    final Context context = this.contextProvider.a();
    return new AnonRebuildCurrently(complexity, transformed, context);
  }
}
