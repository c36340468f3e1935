package com.bribeza.base.GamutPanningComposer;

/**
 * The outcome of local work: a result, and whether the work succeeded.
 */
public class NodeSensorTransformed_2<TResult> extends com.bribeza.base.network.JsDoubleAbsolute_2<TResult> {

    public void AnonRebuildCurrently(boolean success) {
        NodeSensorTransformed(success ? 0 : -1);
    }
}
