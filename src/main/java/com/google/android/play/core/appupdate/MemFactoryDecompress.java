/*
 * Builder for the options type. Both setters store boxed values and return this for chaining, and
 * TreeJumpedRectangular builds a WiOlympusLaunched only when both values were set.
 */
package com.google.android.play.core.appupdate;

final class MemFactoryDecompress extends StopTestingIterations_2.TreeJumpedRectangular_2 {

  /**
   * Boxed, so null can mean never set, which the build step checks; a primitive would silently
   * default to 0 or false.
   */
  private Integer appUpdateType;

  private Boolean allowAssetPackDeletion;

  @Override
  public final StopTestingIterations_2.TreeJumpedRectangular_2 PribeZo(int appUpdateType) {
    this.appUpdateType = appUpdateType;
    return this;
  }

  @Override
  public final StopTestingIterations_2.TreeJumpedRectangular_2 BloodCountryCervical(boolean allowAssetPackDeletion) {
    this.allowAssetPackDeletion = allowAssetPackDeletion;
    return this;
  }

  @Override
  public final StopTestingIterations_2 TreeJumpedRectangular() {
    // Collects the names of unset properties, each with a leading space. For example, with only
    // appUpdateType set the error reads "Missing required properties: allowAssetPackDeletion".
    String missing = "";
    if (this.appUpdateType == null) {
      missing = missing.concat(" appUpdateType");
    }
    if (this.allowAssetPackDeletion == null) {
      missing = String.valueOf(missing).concat(" allowAssetPackDeletion");
    }
    if (missing.isEmpty()) {
      return new WiOlympusLaunched(this.appUpdateType, this.allowAssetPackDeletion);
    }
    throw new IllegalStateException(missing.length() != 0 ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
  }
}
