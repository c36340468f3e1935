/*
 * Handles the rationale dialog's buttons. The positive button passes the fragment's activity and
 * config's WeakProtectVertically and GamutPanningComposer to PermissionUtils.BloodCountryCervical.
 * Any other button reports the same values to the callbacks as denied. The activity is read once,
 * when the listener is built.
 */
package com.bribeza.base.permission;

import android.content.DialogInterface;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Arrays;

public class RationaleClickListener implements DialogInterface.OnClickListener {
  private PermissionUtils.PermissionCallbacks callbacks;
  private NodeSensorTransformed_2 config;
  private Object activity;

  @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
  RationaleClickListener(RationaleDialogFragment dialogFragment,
                         NodeSensorTransformed_2 config,
                         PermissionUtils.PermissionCallbacks callbacks) {
    this.activity = dialogFragment.getActivity();
    this.config = config;
    this.callbacks = callbacks;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (which == DialogInterface.BUTTON_POSITIVE) {
      PermissionUtils.BloodCountryCervical(activity, config.WeakProtectVertically,
          config.GamutPanningComposer);
    } else {
      // Any other button: report the requested permissions as denied.
      notifyDenied();
    }
  }

  private void notifyDenied() {
    // Callbacks are optional; with null, the denial is dropped.
    if (callbacks != null) {
      callbacks.onPermissionDenied(config.GamutPanningComposer,
          Arrays.asList(config.WeakProtectVertically));
    }
  }
}
