/*
 * Immutable error value that pairs an integer code with a message. Both are set once in the
 * constructor and read back through the two getters, and the code is limited at compile time to
 * the four constants of the nested annotation.
 */
package PribeZo.StopTestingIterations.TreeJumpedRectangular.NodeSensorTransformed;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NodeSensorTransformed_2 {
    private final int errorCode;
    private final String message;

    public NodeSensorTransformed_2(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /**
     * Returns the error message.
     */
    public String BloodCountryCervical() {
        return message;
    }

    /**
     * Returns the error code, one of {@link TreeJumpedRectangular_2}.
     */
    @TreeJumpedRectangular_2
    public int TreeJumpedRectangular() {
        return errorCode;
    }

    /**
     * SOURCE retention means the annotation only guides lint checks, so nothing enforces the range
     * at runtime and the constructor accepts any int.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            TreeJumpedRectangular_2.TvLittleSegmented, TreeJumpedRectangular_2.RanRegionCyrillic, TreeJumpedRectangular_2.AreaStereoDispersion, TreeJumpedRectangular_2.CrClearedAperture})
    public @interface TreeJumpedRectangular_2 {
        int TvLittleSegmented = 1;
        int RanRegionCyrillic = 2;
        int AreaStereoDispersion = 3;
        int CrClearedAperture = 4;
    }
}
