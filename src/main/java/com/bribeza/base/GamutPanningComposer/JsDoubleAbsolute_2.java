package com.bribeza.base.GamutPanningComposer;

/**
 * The outcome of a request or task: a result code (0 is success), the data and a message.
 */
public abstract class JsDoubleAbsolute_2<TResult> {

    public abstract int TreeJumpedRectangular();

    public abstract TResult PribeZo();

    public abstract String BloodCountryCervical();

    public boolean StopTestingIterations() {
        return TreeJumpedRectangular() == 0;
    }

    public abstract void NodeSensorTransformed(int code);

    public abstract void JsDoubleAbsolute(TResult result);
}
