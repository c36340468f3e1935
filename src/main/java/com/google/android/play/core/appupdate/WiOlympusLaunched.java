/*
 * Immutable options value holding an update type and an asset-pack-deletion flag.
 * BloodCountryCervical and TreeJumpedRectangular return these two values, equals accepts any
 * StopTestingIterations_2 with the same two values, and hashCode mixes both.
 */
package com.google.android.play.core.appupdate;

/** An AppUpdateOptions implementation. */
final class WiOlympusLaunched extends StopTestingIterations_2 {
  private final int appUpdateType;
  private final boolean allowAssetPackDeletion;

  @Override
  @com.google.android.play.core.install.PribeZo.InstallMode
  public final int BloodCountryCervical() {
    return appUpdateType;
  }

  @Override
  public final boolean TreeJumpedRectangular() {
    return allowAssetPackDeletion;
  }

  /**
   * No range check: any int is stored as the type, and the base update-info class's intent
   * selection returns null for types other than 0 and 1.
   */
  WiOlympusLaunched(int appUpdateType, boolean allowAssetPackDeletion) {
    this.appUpdateType = appUpdateType;
    this.allowAssetPackDeletion = allowAssetPackDeletion;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof StopTestingIterations_2) {
      StopTestingIterations_2 that = (StopTestingIterations_2) obj;
      if (this.appUpdateType == that.BloodCountryCervical()
          && this.allowAssetPackDeletion == that.TreeJumpedRectangular()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.appUpdateType;
    h$ *= 1000003;
    // Booleans hash as 1231 for true and 1237 for false, the same values Boolean.hashCode uses, so
    // the two flag states give different hashes.
    h$ ^= this.allowAssetPackDeletion ? 1231 : 1237;
    return h$;
  }

  @Override
  public final String toString() {
    int appUpdateType = this.appUpdateType;
    boolean allowAssetPackDeletion = this.allowAssetPackDeletion;
    // 73 is only an initial capacity; the builder grows if the text is longer.
    return new StringBuilder(73)
        .append("AppUpdateOptions{appUpdateType=")
        .append(appUpdateType)
        .append(", allowAssetPackDeletion=")
        .append(allowAssetPackDeletion)
        .append("}")
        .toString();
  }
}
