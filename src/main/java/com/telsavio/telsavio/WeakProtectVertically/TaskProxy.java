package com.telsavio.telsavio.WeakProtectVertically;

import com.telsavio.telsavio.NowLegacyContained.Task;

public class TaskProxy<TResult> extends GamutPanningComposer<TResult> {

    private boolean loaded = false;

    /**
     * 从任务中复制错误码、结果和错误信息
     */
    @Override
    public TaskProxy<TResult> WeakProtectVertically(Task<TResult> task) {
        loaded = true;
        NodeSensorTransformed(task.getErrorCode());
        JsDoubleAbsolute(task.getResult());
        MostMagentaInherently(task.getErrorMessage());
        return this;
    }

    /**
     * 重置，便于复用
     */
    @Override
    public TaskProxy<TResult> DidPassiveAcceptable() {
        loaded = false;
        return this;
    }

    /**
     * 直接设置错误码、结果和错误信息
     */
    @Override
    public TaskProxy<TResult> ModesFailureAssociated(int errorCode, TResult result, String errorMessage) {
        loaded = true;
        NodeSensorTransformed(errorCode);
        JsDoubleAbsolute(result);
        MostMagentaInherently(errorMessage);
        return this;
    }

    @Override
    public boolean GamutPanningComposer() {
        return loaded;
    }

    @Override
    public void NeedTransitSelection(boolean isSuccess) {
        this.loaded = isSuccess;
    }
}
