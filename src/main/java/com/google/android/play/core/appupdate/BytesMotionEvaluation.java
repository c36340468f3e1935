/*
 * Provider that builds a ButEffortComplexity from a Context and a PinchBinaryApplicable, each
 * obtained from its own provider. Every call to a() reads both providers and constructs a new
 * instance; whether instances are shared depends on the wrapper MostPendingPresence puts around
 * this provider.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.internal.SoundMarkupImmediately;

public final class BytesMotionEvaluation implements SoundMarkupImmediately {
  private final SoundMarkupImmediately<Context> contextProvider;
  private final SoundMarkupImmediately<PinchBinaryApplicable> dataProvider;

  public BytesMotionEvaluation(SoundMarkupImmediately<Context> contextProvider,
                               SoundMarkupImmediately<PinchBinaryApplicable> dataProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public final Object a() {
    final Context context = this.contextProvider.a();
    final PinchBinaryApplicable data = this.dataProvider.a();
    return new ButEffortComplexity(context, data);
  }
}
