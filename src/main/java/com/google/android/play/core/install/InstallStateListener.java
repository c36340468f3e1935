/*
 * Marks a listener for install state updates by typing the generic parent listener interface with
 * InstallState.
 */
package com.google.android.play.core.install;

public interface InstallStateListener
        extends PribeZo.StopTestingIterations.TreeJumpedRectangular.StopTestingIterations.TreeJumpedRectangular.BloodCountryCervical.TreeJumpedRectangular_2<InstallState> {
}
