package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Parsed update information for an app, with the intents used to start an update.
 */
// The int codes are marked with the install model's IntDefs: InstallResultCode for the update
// availability, InstallStatusCode for the install status, InstallMode for the update type.
public abstract class TreeJumpedRectangular_2 {

    @Nullable
    public abstract Integer JsDoubleAbsolute();

    abstract long PribeZo();

    @Nullable
    abstract PendingIntent AnonRebuildCurrently();

    @Nullable
    abstract PendingIntent GamutPanningComposer();

    @Nullable
    abstract PendingIntent ModesFailureAssociated();

    @Nullable
    abstract PendingIntent WeakProtectVertically();

    public static TreeJumpedRectangular_2 TreeJumpedRectangular(@NonNull String packageName, int availableVersionCode, @com.google.android.play.core.install.PribeZo.InstallResultCode int updateAvailability, @com.google.android.play.core.install.PribeZo.InstallStatusCode int installStatus, @Nullable Integer clientVersionStalenessDays, int updatePriority, long bytesDownloaded, long totalBytesToDownload, long additionalSpaceRequired, long assetPackStorageSize, @Nullable PendingIntent immediateUpdateIntent, @Nullable PendingIntent flexibleUpdateIntent, @Nullable PendingIntent immediateDestructiveUpdateIntent, @Nullable PendingIntent flexibleDestructiveUpdateIntent) {
        return new NikeCosmicCollapsed(packageName, availableVersionCode, updateAvailability, installStatus, clientVersionStalenessDays, updatePriority, bytesDownloaded, totalBytesToDownload, additionalSpaceRequired, assetPackStorageSize, immediateUpdateIntent, flexibleUpdateIntent, immediateDestructiveUpdateIntent, flexibleDestructiveUpdateIntent);
    }

    abstract long NodeSensorTransformed();

    /**
     * Returns true, when an update of the given app update type is allowed.
     */
    public boolean HooksRotorsCentimeter(@com.google.android.play.core.install.PribeZo.InstallMode int appUpdateType) {
        return NowLegacyContained(StopTestingIterations_2.PribeZo(appUpdateType)) != null;
    }

    /**
     * Returns true, when an update is allowed for the given {@link StopTestingIterations_2}.
     *
     * @param appUpdateOptions the parameters for which is update allowed
     */
    public boolean MostMagentaInherently(@NonNull StopTestingIterations_2 appUpdateOptions) {
        return NowLegacyContained(appUpdateOptions) != null;
    }

    /**
     * Returns the intent that starts the update, or null when it is not allowed; both public
     * checks above test this result against null.
     */
    @Nullable
    final PendingIntent NowLegacyContained(StopTestingIterations_2 options) {
        // Type 0: flexible update
        if (options.BloodCountryCervical() == 0) {
            // The non-destructive intent is tried first. The destructive one is returned only when
            // the options allow deleting asset packs and there is enough space.
            if (GamutPanningComposer() != null) {
                return GamutPanningComposer();
            }
            if (hasEnoughSpace(options)) {
                return WeakProtectVertically();
            }
            return null;
        // Type 1: immediate update
        } else if (options.BloodCountryCervical() == 1) {
            if (AnonRebuildCurrently() != null) {
                return AnonRebuildCurrently();
            }
            if (hasEnoughSpace(options)) {
                return ModesFailureAssociated();
            }
            return null;
        }
        // Update types other than 0 and 1 are never allowed.
        return null;
    }

    private final boolean hasEnoughSpace(StopTestingIterations_2 options) {
        // PribeZo() must not exceed NodeSensorTransformed(); 500 against 800 passes,
        // 900 against 800 fails.
        return options.TreeJumpedRectangular() && PribeZo() <= NodeSensorTransformed();
    }

    @com.google.android.play.core.install.PribeZo.InstallStatusCode
    public abstract int PairLinkingKilobytes();

    @NonNull
    public abstract String NeedTransitSelection();

    public abstract long StopTestingIterations();

    public abstract int BloodCountryCervical();

    @com.google.android.play.core.install.PribeZo.InstallResultCode
    public abstract int ButEffortComplexity();

    public abstract int BytesMotionEvaluation();

    public abstract long FinDisposeVolatile();
}
