/*
 * Declares a callback that launches an IntentSender with a request code, optional fill-in intent,
 * flag mask and values, extra flags and options, matching the argument list of
 * Activity.startIntentSenderForResult; a failed send surfaces as SendIntentException.
 */
package com.google.android.play.core.common;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IntentSenderLauncher {
    void launchIntentSender(
            @NonNull IntentSender intentSender,
            int requestCode,
            @Nullable Intent fillInIntent,
            int flagsMask,
            int flagsValues,
            int extraFlags,
            @Nullable Bundle options
    ) throws IntentSender.SendIntentException;
}
