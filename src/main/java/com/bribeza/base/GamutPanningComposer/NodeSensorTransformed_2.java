package com.bribeza.base.GamutPanningComposer;

/**
 * The outcome of local work: a result, and whether the work succeeded.
 */
public class NodeSensorTransformed_2<TResult> extends JsDoubleAbsolute_2<TResult> {

    private int code = -1;
    private TResult result;

    @Override
    public int TreeJumpedRectangular() {
        return code;
    }

    @Override
    public TResult PribeZo() {
        return result;
    }

    @Override
    public String BloodCountryCervical() {
        return null;
    }

    @Override
    public void NodeSensorTransformed(int code) {
        this.code = code;
    }

    @Override
    public void JsDoubleAbsolute(TResult result) {
        this.result = result;
    }

    public void AnonRebuildCurrently(boolean success) {
        code = success ? 0 : -1;
    }
}
