/*
 * Builds a CsPolishInterpolated from four injected providers, one each for EndsNumbersRational,
 * AngleIgnoredResponder, TakenStreamsMegabits and AdoptAscentDownloaded. Nothing is cached: every
 * call to a() asks each provider for its value and constructs a new instance.
 */
package com.google.android.play.core.splitinstall;

/** Provider for the {@link CsPolishInterpolated}. */
public final class AliveWindowsConditioned implements com.google.android.play.core.internal.SoundMarkupImmediately {
  private final com.google.android.play.core.internal.SoundMarkupImmediately<EndsNumbersRational> rationalProvider;
  private final com.google.android.play.core.internal.SoundMarkupImmediately<AngleIgnoredResponder> responderProvider;
  private final com.google.android.play.core.internal.SoundMarkupImmediately<TakenStreamsMegabits> megabitsProvider;
  private final com.google.android.play.core.internal.SoundMarkupImmediately<AdoptAscentDownloaded> downloadedProvider;

  public AliveWindowsConditioned(
      com.google.android.play.core.internal.SoundMarkupImmediately<EndsNumbersRational> rationalProvider,
      com.google.android.play.core.internal.SoundMarkupImmediately<AngleIgnoredResponder> responderProvider,
      com.google.android.play.core.internal.SoundMarkupImmediately<TakenStreamsMegabits> megabitsProvider,
      com.google.android.play.core.internal.SoundMarkupImmediately<AdoptAscentDownloaded> downloadedProvider) {
    this.rationalProvider = rationalProvider;
    this.responderProvider = responderProvider;
    this.megabitsProvider = megabitsProvider;
    this.downloadedProvider = downloadedProvider;
  }

  /**
   * The four values are fetched in constructor argument order, so any side effects of the
   * providers happen in that order on each call.
   */
  @Override
  public final Object a() {
    return new CsPolishInterpolated(
        rationalProvider.a(), responderProvider.a(), megabitsProvider.a(), downloadedProvider.a());
  }
}
