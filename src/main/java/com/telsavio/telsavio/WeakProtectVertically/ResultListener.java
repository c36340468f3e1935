/*
 * Three outcome callbacks; ListenerNotifier posts exactly one of them for each notify call.
 */
package com.telsavio.telsavio.WeakProtectVertically;

public interface ResultListener {
    void onSuccess();
    void onFailure();
    void onCancel();
}
