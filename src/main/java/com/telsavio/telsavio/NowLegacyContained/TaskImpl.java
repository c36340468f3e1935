/*
 * Holds a task's outcome in four independent mutable fields with no synchronization, and reads
 * them back through the Task getters. A new instance reports not successful, a null result and
 * message, and ErrorCodes.DEFAULT_ERROR_CODE. Setting the error code or message does not change
 * isSuccessful, so callers must set each field they need.
 */
package com.telsavio.telsavio.NowLegacyContained;

public class TaskImpl<TResult> extends Task<TResult> {

    private boolean successful = false;

    private TResult result = null;

    /**
     * The static field is read when each instance is constructed, so a later reassignment of
     * DEFAULT_ERROR_CODE affects only tasks created after it.
     */
    private int errorCode = ErrorCodes.DEFAULT_ERROR_CODE;

    private String errorMessage = null;

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public TResult getResult() {
        return result;
    }

    @Override
    public void setResult(TResult result) {
        this.result = result;
    }

    @Override
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
