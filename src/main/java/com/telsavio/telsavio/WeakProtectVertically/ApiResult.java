/*
 * Holds the outcome of one API call as a Task. Gson fills errorCode, msg and data from the JSON
 * keys "error", "msg" and "data", and callers can also build a result by hand through the setters.
 * isSuccessful is true only when errorCode equals ResultCodes.SUCCESS (0). The loaded flag and the
 * OkHttp Call are extra state carried with the result: succeed, setFailure and copyFrom set loaded
 * to true, while setNotLoaded and setDataWithCall clear it.
 */
package com.telsavio.telsavio.WeakProtectVertically;

import com.google.gson.annotations.SerializedName;

import okhttp3.Call;

public class ApiResult<TResult> extends com.telsavio.telsavio.NowLegacyContained.Task<TResult> {

    @SerializedName("error")
    private int errorCode = -1;

    @SerializedName("msg")
    private String msg = null;

    @SerializedName("data")
    public TResult data = null;
    private boolean loaded = false;
    private Call call = null;

    public Call getCall() {
        return call;
    }

    @Override
    public String getErrorMessage() {
        return msg;
    }

    public ApiResult<TResult> setNotLoaded() {
        this.loaded = false;
        return this;
    }

    @Override
    public TResult getResult() {
        return data;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setCall(Call call) {
        this.call = call;
    }

    @Override
    public void setResult(TResult data) {
        this.data = data;
    }

    public ApiResult<TResult> setFailure(int errorCode, TResult data, String msg) {
        this.loaded = true;
        this.errorCode = errorCode;
        this.data = data;
        this.msg = msg;
        return this;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    @Override
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Leaves errorCode as it is, so isSuccessful still depends on whatever code was set before; on
     * a fresh result the code stays -1 and isSuccessful returns false.
     */
    public ApiResult<TResult> succeed(TResult data) {
        this.loaded = true;
        this.data = data;
        return this;
    }

    public ApiResult<TResult> setDataWithCall(TResult data, Call call) {
        this.loaded = false;
        this.data = data;
        this.call = call;
        return this;
    }

    @Override
    public boolean isSuccessful() {
        return errorCode == ResultCodes.SUCCESS;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Takes the code, data and message from any Task and marks this result loaded, even when the
     * copied code is an error.
     */
    public ApiResult<TResult> copyFrom(com.telsavio.telsavio.NowLegacyContained.Task<TResult> result) {
        this.loaded = true;
        this.errorCode = result.getErrorCode();
        this.data = result.getResult();
        this.msg = result.getErrorMessage();
        return this;
    }
}
