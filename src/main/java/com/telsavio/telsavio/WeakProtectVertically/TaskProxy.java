/*
 * Extends ApiResult with a loaded flag that marks whether the object has been filled. copyFrom and
 * setFailure set the code, result and message through the inherited setters and mark the object
 * loaded, setNotLoaded clears the flag for reuse, and setLoaded writes it directly. The fluent
 * methods return this so calls can be chained.
 */
package com.telsavio.telsavio.WeakProtectVertically;

import com.telsavio.telsavio.NowLegacyContained.Task;

public class TaskProxy<TResult> extends ApiResult<TResult> {

    private boolean loaded = false;

    /**
     * 从任务中复制错误码、结果和错误信息
     */
    @Override
    public TaskProxy<TResult> copyFrom(Task<TResult> task) {
        loaded = true;
        setErrorCode(task.getErrorCode());
        setResult(task.getResult());
        setMsg(task.getErrorMessage());
        return this;
    }

    /**
     * 重置，便于复用
     */
    @Override
    public TaskProxy<TResult> setNotLoaded() {
        loaded = false;
        return this;
    }

    /**
     * 直接设置错误码、结果和错误信息
     */
    @Override
    public TaskProxy<TResult> setFailure(int errorCode, TResult result, String errorMessage) {
        loaded = true;
        setErrorCode(errorCode);
        setResult(result);
        setMsg(errorMessage);
        return this;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void setLoaded(boolean isSuccess) {
        // Despite its parameter name, this sets only the loaded flag and leaves the error code,
        // result and message untouched.
        this.loaded = isSuccess;
    }
}
