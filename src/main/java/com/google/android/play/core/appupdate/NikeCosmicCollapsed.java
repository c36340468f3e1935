/*
 * Holds one immutable snapshot of update information for a package in fourteen fields, all set
 * once by the constructor and returned unchanged by the overridden getters of
 * TreeJumpedRectangular_2. The base class reads these getters to choose which PendingIntent starts
 * an update and to check space, while equals, hashCode and toString each walk every field in the
 * same order.
 */
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/** An AppUpdateInfo implementation. */
final class NikeCosmicCollapsed extends TreeJumpedRectangular_2 {
  /**
   * The only field the constructor rejects when null; hashCode and toString call methods on it
   * directly and rely on that.
   */
  private final String packageName;
  private final int availableVersionCode;

  @NonNull
  @Override
  public final String NeedTransitSelection() {
    return packageName;
  }

  @Override
  public final int BloodCountryCervical() {
    return availableVersionCode;
  }

  @Override
  @com.google.android.play.core.install.PribeZo.InstallResultCode
  public final int ButEffortComplexity() {
    // The getter names do not match the field names, so each getter returns exactly the field
    // named in its body, here the update availability.
    return updateAvailability;
  }

  private final int updateAvailability;
  private final int installStatus;

  @Override
  @com.google.android.play.core.install.PribeZo.InstallStatusCode
  public final int PairLinkingKilobytes() {
    return installStatus;
  }

  @Override
  public final long StopTestingIterations() {
    return bytesDownloaded;
  }

  @Override
  public final long FinDisposeVolatile() {
    return totalBytesToDownload;
  }

  @Override
  public final int BytesMotionEvaluation() {
    return updatePriority;
  }

  @Nullable
  @Override
  public final Integer JsDoubleAbsolute() {
    // May be null; equals treats two nulls as equal and hashCode mixes in 0 for null, so a missing
    // value never throws.
    return clientVersionStalenessDays;
  }

  private final Integer clientVersionStalenessDays;
  private final int updatePriority;
  private final long bytesDownloaded;
  private final long totalBytesToDownload;
  /**
   * The base class allows a destructive fallback intent only when this value is at most
   * assetPackStorageSize and deletion is allowed; for example 1200 against 1000 fails and leads to
   * no intent.
   */
  private final long additionalSpaceRequired;

  @Override
  final long PribeZo() {
    return additionalSpaceRequired;
  }

  @Override
  final long NodeSensorTransformed() {
    return assetPackStorageSize;
  }

  private final long assetPackStorageSize;
  /**
   * For update type 1 the base class returns this intent whenever it is non-null, and only
   * otherwise considers immediateDestructiveUpdateIntent.
   */
  private final PendingIntent immediateUpdateIntent;

  @Nullable
  @Override
  final PendingIntent AnonRebuildCurrently() {
    return immediateUpdateIntent;
  }

  @Nullable
  @Override
  final PendingIntent GamutPanningComposer() {
    return flexibleUpdateIntent;
  }

  @Nullable
  @Override
  final PendingIntent ModesFailureAssociated() {
    return immediateDestructiveUpdateIntent;
  }

  @Nullable
  @Override
  final PendingIntent WeakProtectVertically() {
    return flexibleDestructiveUpdateIntent;
  }

  /**
   * For update type 0 the base class returns this intent whenever it is non-null, and only
   * otherwise considers flexibleDestructiveUpdateIntent.
   */
  private final PendingIntent flexibleUpdateIntent;
  private final PendingIntent immediateDestructiveUpdateIntent;
  private final PendingIntent flexibleDestructiveUpdateIntent;

  NikeCosmicCollapsed(String packageName, int availableVersionCode, int updateAvailability, int installStatus, @Nullable Integer clientVersionStalenessDays, int updatePriority, long bytesDownloaded, long totalBytesToDownload, long additionalSpaceRequired, long assetPackStorageSize, @Nullable PendingIntent immediateUpdateIntent, @Nullable PendingIntent flexibleUpdateIntent, @Nullable PendingIntent immediateDestructiveUpdateIntent, @Nullable PendingIntent flexibleDestructiveUpdateIntent) {
    // Throws NullPointerException with the message "Null packageName"; all other reference
    // arguments may be null and are stored as given.
    this.packageName = Objects.requireNonNull(packageName, "Null packageName");
    this.availableVersionCode = availableVersionCode;
    this.updateAvailability = updateAvailability;
    this.installStatus = installStatus;
    this.clientVersionStalenessDays = clientVersionStalenessDays;
    this.updatePriority = updatePriority;
    this.bytesDownloaded = bytesDownloaded;
    this.totalBytesToDownload = totalBytesToDownload;
    this.additionalSpaceRequired = additionalSpaceRequired;
    this.assetPackStorageSize = assetPackStorageSize;
    this.immediateUpdateIntent = immediateUpdateIntent;
    this.flexibleUpdateIntent = flexibleUpdateIntent;
    this.immediateDestructiveUpdateIntent = immediateDestructiveUpdateIntent;
    this.flexibleDestructiveUpdateIntent = flexibleDestructiveUpdateIntent;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Accepts any TreeJumpedRectangular_2 and reads the other side only through its getters, so an
    // instance of another subclass with the same fourteen values compares equal.
    if (obj instanceof TreeJumpedRectangular_2) {
      TreeJumpedRectangular_2 that = (TreeJumpedRectangular_2) obj;
      if (this.packageName.equals(that.NeedTransitSelection())
          && this.availableVersionCode == that.BloodCountryCervical()
          && this.updateAvailability == that.ButEffortComplexity()
          && this.installStatus == that.PairLinkingKilobytes()
          && (this.clientVersionStalenessDays == null ? that.JsDoubleAbsolute() == null : this.clientVersionStalenessDays.equals(that.JsDoubleAbsolute()))
          && this.updatePriority == that.BytesMotionEvaluation()
          && this.bytesDownloaded == that.StopTestingIterations()
          && this.totalBytesToDownload == that.FinDisposeVolatile()
          && this.additionalSpaceRequired == that.PribeZo()
          && this.assetPackStorageSize == that.NodeSensorTransformed()
          && (this.immediateUpdateIntent == null ? that.AnonRebuildCurrently() == null : this.immediateUpdateIntent.equals(that.AnonRebuildCurrently()))
          && (this.flexibleUpdateIntent == null ? that.GamutPanningComposer() == null : this.flexibleUpdateIntent.equals(that.GamutPanningComposer()))
          && (this.immediateDestructiveUpdateIntent == null ? that.ModesFailureAssociated() == null : this.immediateDestructiveUpdateIntent.equals(that.ModesFailureAssociated()))
          && (this.flexibleDestructiveUpdateIntent == null ? that.WeakProtectVertically() == null : this.flexibleDestructiveUpdateIntent.equals(that.WeakProtectVertically()))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1, and for each field multiplies by 1000003 and then XORs in that field's hash, in
    // the same order as equals; every field that equals compares is mixed in, so equal objects get
    // equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.packageName.hashCode();
    h$ *= 1000003;
    h$ ^= this.availableVersionCode;
    h$ *= 1000003;
    h$ ^= this.updateAvailability;
    h$ *= 1000003;
    h$ ^= this.installStatus;
    h$ *= 1000003;
    h$ ^= (this.clientVersionStalenessDays == null) ? 0 : this.clientVersionStalenessDays.hashCode();
    h$ *= 1000003;
    h$ ^= this.updatePriority;
    h$ *= 1000003;
    // A long is folded to an int by XORing its high and low words; for 4294967301, the high word 1
    // XOR the low word 5 gives 4.
    h$ ^= (int) ((this.bytesDownloaded >>> 32) ^ this.bytesDownloaded);
    h$ *= 1000003;
    h$ ^= (int) ((this.totalBytesToDownload >>> 32) ^ this.totalBytesToDownload);
    h$ *= 1000003;
    h$ ^= (int) ((this.additionalSpaceRequired >>> 32) ^ this.additionalSpaceRequired);
    h$ *= 1000003;
    h$ ^= (int) ((this.assetPackStorageSize >>> 32) ^ this.assetPackStorageSize);
    h$ *= 1000003;
    // A null intent contributes 0, matching equals, which treats two nulls as equal.
    h$ ^= (this.immediateUpdateIntent == null) ? 0 : this.immediateUpdateIntent.hashCode();
    h$ *= 1000003;
    h$ ^= (this.flexibleUpdateIntent == null) ? 0 : this.flexibleUpdateIntent.hashCode();
    h$ *= 1000003;
    h$ ^= (this.immediateDestructiveUpdateIntent == null) ? 0 : this.immediateDestructiveUpdateIntent.hashCode();
    h$ *= 1000003;
    h$ ^= (this.flexibleDestructiveUpdateIntent == null) ? 0 : this.flexibleDestructiveUpdateIntent.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    // String.valueOf turns a null field into the text "null", so the length sums below and the
    // appends never throw for the nullable fields.
    String clientVersionStalenessDaysString = String.valueOf(clientVersionStalenessDays);
    String immediateUpdateIntentString = String.valueOf(immediateUpdateIntent);
    String flexibleUpdateIntentString = String.valueOf(flexibleUpdateIntent);
    String immediateDestructiveUpdateIntentString = String.valueOf(immediateDestructiveUpdateIntent);
    String flexibleDestructiveUpdateIntentString = String.valueOf(flexibleDestructiveUpdateIntent);
    int packageNameLength = packageName.length();
    int clientVersionStalenessDaysStringLength = clientVersionStalenessDaysString.length();
    int immediateUpdateIntentStringLength = immediateUpdateIntentString.length();
    int flexibleUpdateIntentStringLength = flexibleUpdateIntentString.length();
    int immediateDestructiveUpdateIntentStringLength = immediateDestructiveUpdateIntentString.length();
    int flexibleDestructiveUpdateIntentStringLength = flexibleDestructiveUpdateIntentString.length();
    // The capacity 463 plus the variable string lengths only presizes the builder; it grows if the
    // text is longer, so this sum affects allocation and not the output.
    return new StringBuilder(463 + packageNameLength + clientVersionStalenessDaysStringLength + immediateUpdateIntentStringLength + flexibleUpdateIntentStringLength + immediateDestructiveUpdateIntentStringLength + flexibleDestructiveUpdateIntentStringLength).append("AppUpdateInfo{packageName=").append(packageName).append(", availableVersionCode=").append(availableVersionCode).append(", updateAvailability=").append(updateAvailability).append(", installStatus=").append(installStatus).append(", clientVersionStalenessDays=").append(clientVersionStalenessDaysString).append(", updatePriority=").append(updatePriority).append(", bytesDownloaded=").append(bytesDownloaded).append(", totalBytesToDownload=").append(totalBytesToDownload).append(", additionalSpaceRequired=").append(additionalSpaceRequired).append(", assetPackStorageSize=").append(assetPackStorageSize).append(", immediateUpdateIntent=").append(immediateUpdateIntentString).append(", flexibleUpdateIntent=").append(flexibleUpdateIntentString).append(", immediateDestructiveUpdateIntent=").append(immediateDestructiveUpdateIntentString).append(", flexibleDestructiveUpdateIntent=").append(flexibleDestructiveUpdateIntentString).append("}").toString();
  }
}
