/*
 * Callback pair for a dialog's positive and negative actions.
 */
package com.drasato.vpn.dialog;

public interface DialogActionCallback {
    void onPositive();

    void onNegative();
}
