/*
 * Declares the read and write contract for an asynchronous outcome: a success flag, an error code,
 * an error message and a result, with setters only for the result and the error code.
 */
package com.telsavio.telsavio.NowLegacyContained;

public abstract class Task<TResult> {

    public abstract String getErrorMessage();

    public abstract TResult getResult();

    public abstract void setResult(TResult result);

    public abstract void setErrorCode(int errorCode);

    public abstract boolean isSuccessful();

    public abstract int getErrorCode();


}
