/*
 * Callbacks for when a time dialog is shown and when it reports its result, both given its
 * TimeDialogConfig.
 */
package com.drasato.vpn.dialog.time;

import androidx.appcompat.app.AppCompatActivity;

public interface TimeDialogCallback {
    void onDialogShow(TimeDialogConfig config, AppCompatActivity appActivity);
    void onDialogResult(boolean isRewarded, AppCompatActivity activity, TimeDialogConfig config);
}
