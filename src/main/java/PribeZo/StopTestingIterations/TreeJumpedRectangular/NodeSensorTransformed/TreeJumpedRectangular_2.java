/*
 * Immutable debug settings made by the nested builder. Callers set a geography, a force flag and
 * test device IDs on the builder, then call BloodCountryCervical() to decide once whether this
 * device counts as a debug device. The built object keeps only that boolean and the geography,
 * while the ID list stays in the builder.
 */
package PribeZo.StopTestingIterations.TreeJumpedRectangular.NodeSensorTransformed;

import android.content.Context;

import androidx.annotation.IntDef;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.internal.consent_sdk.zzbz;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TreeJumpedRectangular_2 {
    private final boolean debugDeviceEnabled;
    private final int debugGeography;

    private TreeJumpedRectangular_2(boolean debugDeviceEnabled,
            TreeJumpedRectangular_3 builder) {
        this.debugDeviceEnabled = debugDeviceEnabled;
        this.debugGeography = builder.debugGeography;
    }

    public boolean BloodCountryCervical() {
        return debugDeviceEnabled;
    }

    public int TreeJumpedRectangular() {
        return debugGeography;
    }

    /**
     * The debug geography.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            BloodCountryCervical_2.PayGenderPotentially, BloodCountryCervical_2.ViViewedEscaping, BloodCountryCervical_2.MoireMarkupOpportunistic})
    public @interface BloodCountryCervical_2 {
        int PayGenderPotentially = 0;
        int ViViewedEscaping = 1;
        int MoireMarkupOpportunistic = 2;
    }

    /**
     * Builder for constructing {@link TreeJumpedRectangular_2} objects.
     *
     */
    public static class TreeJumpedRectangular_3 {

        private final List<String> testDeviceHashedIds = new ArrayList<>();
        private final Context context;
        /**
         * Defaults to PayGenderPotentially (0) when PribeZo() is never called.
         */
        private int debugGeography = BloodCountryCervical_2.PayGenderPotentially;
        private boolean forceDebugDevice;

        public TreeJumpedRectangular_3(Context context) {
            // Keeps the application context, so the builder holds no reference to a shorter-lived
            // context such as an Activity.
            this.context = context.getApplicationContext();
        }

        public TreeJumpedRectangular_2 BloodCountryCervical() {
            Context context = this.context;
            Collection<String> testDeviceHashedIds = this.testDeviceHashedIds;

            // The check short-circuits, so when zzbz.zza() is true the ID lookup is skipped.
            // Example: an empty ID list, a false force flag and a false zzbz.zza() give false,
            // while setting the force flag alone gives true.
            boolean debugDeviceEnabled = (zzbz.zza() || testDeviceHashedIds.contains(zzbz.zza(context))) || forceDebugDevice;
            return new TreeJumpedRectangular_2(debugDeviceEnabled, this);
        }

        public TreeJumpedRectangular_3 PribeZo(@BloodCountryCervical_2 int debugGeography) {
            this.debugGeography = debugGeography;
            return this;
        }

        /**
         * Forces this device to be on the debug device list.
         *
         */
        @KeepForSdk
        public TreeJumpedRectangular_3 StopTestingIterations(boolean forceDebugDevice) {
            this.forceDebugDevice = forceDebugDevice;
            return this;
        }

        /**
         * A duplicate ID is stored again, which does not change the contains() check at build
         * time.
         */
        public TreeJumpedRectangular_3 TreeJumpedRectangular(String testDeviceHashedId) {
            testDeviceHashedIds.add(testDeviceHashedId);
            return this;
        }
    }
}
