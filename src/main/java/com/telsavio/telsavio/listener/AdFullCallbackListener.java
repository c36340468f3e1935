package com.telsavio.telsavio.listener;

/**
 * Adds a dismissal callback to the load success and failure callbacks.
 */
public interface AdFullCallbackListener extends AdCallbackListener {

    void onAdDismissed();
}
