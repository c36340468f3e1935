/*
 * Holds a task's result together with a flag that records whether it has been loaded. The flag is
 * set to true when the code, result and message are copied from another task or set directly, and
 * set to false by the reset method. Each method returns this, so calls can be chained.
 */
package com.bribeza.base.network;

public class LoadStateTask<TResult> extends JsDoubleAbsolute_2<TResult> {

    private boolean loaded = false;

    @Override
    public LoadStateTask<TResult> WeakProtectVertically(com.bribeza.base.GamutPanningComposer.JsDoubleAbsolute_2<TResult> antecedent) {
        // The flag is set first; then the antecedent's code, result and message are passed to the
        // inherited setters in that order.
        loaded = true;
        int code = antecedent.TreeJumpedRectangular();
        NodeSensorTransformed(code);
        TResult result = antecedent.PribeZo();
        JsDoubleAbsolute(result);
        String msg = antecedent.BloodCountryCervical();
        MostMagentaInherently(msg);
        return this;
    }

    @Override
    public LoadStateTask<TResult> DidPassiveAcceptable() {
        // This only clears the flag; the code, result and message from earlier calls stay as they
        // were.
        loaded = false;
        return this;
    }

    @Override
    public LoadStateTask<TResult> ModesFailureAssociated(int code, TResult result, String msg) {
        loaded = true;
        NodeSensorTransformed(code);
        JsDoubleAbsolute(result);
        MostMagentaInherently(msg);
        return this;
    }

    @Override
    public boolean GamutPanningComposer() {
        return loaded;
    }

    @Override
    public void NeedTransitSelection(boolean boolOrLoad) {
        this.loaded = boolOrLoad;
    }
}
