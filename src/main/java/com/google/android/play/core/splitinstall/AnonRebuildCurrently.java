package com.google.android.play.core.splitinstall;

/** Listener used to handle split installation state updates. */
public interface AnonRebuildCurrently
    extends PribeZo.StopTestingIterations.TreeJumpedRectangular.StopTestingIterations.TreeJumpedRectangular
        .BloodCountryCervical.TreeJumpedRectangular_2<JsDoubleAbsolute_2> {}
