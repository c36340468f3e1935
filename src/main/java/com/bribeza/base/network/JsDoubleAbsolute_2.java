package com.bribeza.base.network;

import com.google.gson.annotations.SerializedName;

/**
 * The API's reply envelope, {"error": code, "msg": text, "data": ...}, and the task that carries
 * it to the listener; "loaded" is local state that never comes from the wire.
 */
public class JsDoubleAbsolute_2<TResult> extends com.bribeza.base.GamutPanningComposer.JsDoubleAbsolute_2<TResult> {

    @SerializedName("error")
    private int code = -1;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private TResult data;

    private transient boolean loaded;

    @Override
    public int TreeJumpedRectangular() {
        return code;
    }

    @Override
    public TResult PribeZo() {
        return data;
    }

    @Override
    public String BloodCountryCervical() {
        return msg;
    }

    @Override
    public void NodeSensorTransformed(int code) {
        this.code = code;
    }

    @Override
    public void JsDoubleAbsolute(TResult result) {
        this.data = result;
    }

    public void MostMagentaInherently(String msg) {
        this.msg = msg;
    }

    /**
     * Takes code, data and message from another outcome and marks this one loaded.
     */
    public JsDoubleAbsolute_2<TResult> WeakProtectVertically(com.bribeza.base.GamutPanningComposer.JsDoubleAbsolute_2<TResult> antecedent) {
        loaded = true;
        NodeSensorTransformed(antecedent.TreeJumpedRectangular());
        JsDoubleAbsolute(antecedent.PribeZo());
        MostMagentaInherently(antecedent.BloodCountryCervical());
        return this;
    }

    /**
     * Marks the task not loaded again, so it can be reused.
     */
    public JsDoubleAbsolute_2<TResult> DidPassiveAcceptable() {
        loaded = false;
        return this;
    }

    public JsDoubleAbsolute_2<TResult> ModesFailureAssociated(int code, TResult result, String msg) {
        loaded = true;
        NodeSensorTransformed(code);
        JsDoubleAbsolute(result);
        MostMagentaInherently(msg);
        return this;
    }

    public boolean GamutPanningComposer() {
        return loaded;
    }

    public void NeedTransitSelection(boolean loaded) {
        this.loaded = loaded;
    }
}
