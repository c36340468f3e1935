/*
 * Forwards every split-install call to one of two delegates, chosen again on each call by whether
 * a split file is available. When splitFileProvider yields null, the primary CsPolishInterpolated
 * delegate handles the call; otherwise the fallback MinOutlineAdvances.TreeJumpedRectangular_2
 * delegate does. No method adds logic beyond passing its arguments through and returning the
 * delegate's result.
 */
package com.google.android.play.core.splitinstall;

import android.app.Activity;
import android.content.IntentSender;

import androidx.annotation.NonNull;

import com.google.android.play.core.common.TreeJumpedRectangular_2;
import com.google.android.play.core.internal.MenVideosExemplar;
import com.google.android.play.core.tasks.StopTestingIterations_2;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class BedUnloadGrandnephew implements PribeZo_2 {

  private final MenVideosExemplar<CsPolishInterpolated> primaryDelegateProvider;
  private final MenVideosExemplar<MinOutlineAdvances.TreeJumpedRectangular_2> fallbackDelegateProvider;
  /**
   * Its result is rechecked on every call and decides which delegate is used; null selects the
   * primary delegate.
   */
  private final MenVideosExemplar<File> splitFileProvider;

  BedUnloadGrandnephew(
      MenVideosExemplar<CsPolishInterpolated> primaryDelegateProvider,
      MenVideosExemplar<MinOutlineAdvances.TreeJumpedRectangular_2> fallbackDelegateProvider,
      MenVideosExemplar<File> splitFileProvider) {
    this.primaryDelegateProvider = primaryDelegateProvider;
    this.fallbackDelegateProvider = fallbackDelegateProvider;
    this.splitFileProvider = splitFileProvider;
  }

  /**
   * Resolves the delegate afresh each time rather than caching it, so a split file that appears or
   * disappears between calls switches the routing: a null file routes to
   * primaryDelegateProvider.a() and a non-null one to fallbackDelegateProvider.a().
   */
  private PribeZo_2 delegate() {
    MenVideosExemplar<? extends PribeZo_2> delegateProvider =
        splitFileProvider.a() == null ? primaryDelegateProvider : fallbackDelegateProvider;
    return delegateProvider.a();
  }

  @Override
  public final void GamutPanningComposer(@NonNull AnonRebuildCurrently sessionStateListener) {
    // Each listener method resolves the delegate separately, so a listener passed here and later
    // to another listener method reaches the same delegate only if the split-file check gives the
    // same answer both times.
    delegate().GamutPanningComposer(sessionStateListener);
  }

  @Override
  public final void HooksRotorsCentimeter(
      @NonNull AnonRebuildCurrently sessionStateListener) {
    delegate().HooksRotorsCentimeter(sessionStateListener);
  }

  @Override
  public final StopTestingIterations_2<Integer> AnonRebuildCurrently(
      @NonNull NodeSensorTransformed_2 splitInstallRequest) {
    // The returned task is the delegate's own; this wrapper neither observes nor transforms its
    // outcome.
    return delegate().AnonRebuildCurrently(splitInstallRequest);
  }

  @Override
  @NonNull
  public final StopTestingIterations_2<List<JsDoubleAbsolute_2>> StopTestingIterations() {
    return delegate().StopTestingIterations();
  }

  @Override
  @NonNull
  public final StopTestingIterations_2<JsDoubleAbsolute_2> WeakProtectVertically(int sessionId) {
    return delegate().WeakProtectVertically(sessionId);
  }

  @Override
  public final @NonNull StopTestingIterations_2<Void> ModesFailureAssociated(
      List<String> modulesToUninstall) {
    return delegate().ModesFailureAssociated(modulesToUninstall);
  }

  @Override
  @NonNull
  public final StopTestingIterations_2<Void> BloodCountryCervical(List<Locale> locales) {
    return delegate().BloodCountryCervical(locales);
  }

  @Override
  @NonNull
  public final StopTestingIterations_2<Void> NodeSensorTransformed(List<Locale> locales) {
    return delegate().NodeSensorTransformed(locales);
  }

  @Override
  public final @NonNull Set<String> NeedTransitSelection() {
    return delegate().NeedTransitSelection();
  }

  @Override
  public final void MostMagentaInherently(
      @NonNull AnonRebuildCurrently sessionStateListener) {
    delegate().MostMagentaInherently(sessionStateListener);
  }

  @Override
  public final void NowLegacyContained(
      @NonNull AnonRebuildCurrently sessionStateListener) {
    delegate().NowLegacyContained(sessionStateListener);
  }

  @Override
  public final boolean TreeJumpedRectangular(
      @NonNull JsDoubleAbsolute_2 splitInstallSessionState,
      @NonNull Activity activity,
      int requestCode)
      throws IntentSender.SendIntentException {
    // Any SendIntentException thrown by the delegate reaches the caller unchanged.
    return delegate().TreeJumpedRectangular(splitInstallSessionState, activity, requestCode);
  }

  @Override
  public final @NonNull Set<String> DidPassiveAcceptable() {
    return delegate().DidPassiveAcceptable();
  }

  @Override
  public final boolean JsDoubleAbsolute(
      @NonNull JsDoubleAbsolute_2 splitInstallSessionState,
      @NonNull TreeJumpedRectangular_2 intentStarter,
      int requestCode)
      throws IntentSender.SendIntentException {
    return delegate().JsDoubleAbsolute(splitInstallSessionState, intentStarter, requestCode);
  }

  @Override
  public final @NonNull StopTestingIterations_2<Void> PribeZo(int sessionId) {
    return delegate().PribeZo(sessionId);
  }

  @Override
  public final @NonNull StopTestingIterations_2<Void> PairLinkingKilobytes(List<String> moduleNames) {
    return delegate().PairLinkingKilobytes(moduleNames);
  }
}
