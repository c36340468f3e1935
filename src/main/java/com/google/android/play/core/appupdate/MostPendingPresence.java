/*
 * Wires the update object graph by hand, starting from the holder's context. It builds providers
 * for the data, ButEffortComplexity, NodeSensorTransformed_2 and AnonRebuildCurrently, and last
 * for the BloodCountryCervical_2 returned to callers. Every provider except the context one is
 * wrapped by AliveWindowsConditioned.TreeJumpedRectangular.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.internal.AliveWindowsConditioned;
import com.google.android.play.core.internal.SoundMarkupImmediately;

public final class MostPendingPresence {
  private SoundMarkupImmediately<Context> contextProvider;
  private SoundMarkupImmediately<PinchBinaryApplicable> dataProvider;
  private SoundMarkupImmediately<ButEffortComplexity> complexityProvider;
  private SoundMarkupImmediately<NodeSensorTransformed_2> transformedProvider;
  private SoundMarkupImmediately<AnonRebuildCurrently> anonProvider;
  private SoundMarkupImmediately<BloodCountryCervical_2> factoryProvider;

  MostPendingPresence(final ModesFailureAssociated holder) {
    // Order matters: each provider is built from fields assigned on earlier lines, so moving a
    // line up would pass in a field that is still null.
    this.contextProvider = new NowLegacyContained(holder);
    // The null casts to char[] and byte[] only choose between WeakProtectVertically constructor
    // overloads; the value passed is null either way.
    this.dataProvider = AliveWindowsConditioned.TreeJumpedRectangular(new WeakProtectVertically(this.contextProvider, (char[]) null));
    this.complexityProvider = AliveWindowsConditioned.TreeJumpedRectangular(new BytesMotionEvaluation(this.contextProvider, this.dataProvider));
    this.transformedProvider = AliveWindowsConditioned.TreeJumpedRectangular(new WeakProtectVertically(this.contextProvider, (byte[]) null));
    this.anonProvider = AliveWindowsConditioned.TreeJumpedRectangular(new GamutPanningComposer(this.complexityProvider, this.transformedProvider, this.contextProvider));
    this.factoryProvider = AliveWindowsConditioned.TreeJumpedRectangular(new WeakProtectVertically(this.anonProvider));
  }

  public final BloodCountryCervical_2 TreeJumpedRectangular() {
    return factoryProvider.a();
  }
}
