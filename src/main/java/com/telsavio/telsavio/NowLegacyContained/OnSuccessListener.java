/*
 * Callback that is handed the result value directly, marked non-null, rather than the Task that
 * produced it.
 */
package com.telsavio.telsavio.NowLegacyContained;

import androidx.annotation.NonNull;

public interface OnSuccessListener<TResult> {

    /**
     * 请求成功后的回调
     */
    void onSuccess(@NonNull TResult data);
}
