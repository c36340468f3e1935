package com.bribeza.base.permission;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * Explains why permissions are needed; OK asks for them again, Cancel reports them denied.
 */
public class RationaleDialogFragment extends DialogFragment {

    private final String rationale;
    private final NodeSensorTransformed_2 config;
    private final PermissionUtils.PermissionCallbacks callbacks;

    public RationaleDialogFragment(String rationale, NodeSensorTransformed_2 config,
                                   PermissionUtils.PermissionCallbacks callbacks) {
        this.rationale = rationale;
        this.config = config;
        this.callbacks = callbacks;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RationaleClickListener listener = new RationaleClickListener(this, config, callbacks);
        return new AlertDialog.Builder(getActivity())
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, listener)
                .create();
    }
}
