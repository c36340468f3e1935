/*
 * Callback that receives the finished Task itself rather than its result, leaving success and
 * error checks to the implementer.
 */
package com.telsavio.telsavio.NowLegacyContained;

import androidx.annotation.NonNull;

public interface OnCompleteListener<TResult> {

    /**
     * 执行完毕后的回调
     */
    void onComplete(@NonNull Task<TResult> task);
}
