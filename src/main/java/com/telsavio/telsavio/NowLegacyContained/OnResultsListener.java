/*
 * Callback that receives any number of results as a varargs array, which is empty when the caller
 * passes none.
 */
package com.telsavio.telsavio.NowLegacyContained;

public interface OnResultsListener<TResult> {
    void onResults(TResult... result);
}
