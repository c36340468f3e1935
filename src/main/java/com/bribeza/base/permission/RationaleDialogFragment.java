/*
 * Stores the rationale, permissions and request code in the fragment's arguments so they outlive a
 * recreation. onCreateDialog rebuilds the request from them and gives it, with the callbacks, to
 * one click listener shared by both buttons.
 */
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

    private static final String KEY_RATIONALE = "rationale";
    private static final String KEY_PERMISSIONS = "permissions";
    private static final String KEY_REQUEST_CODE = "request_code";

    /**
     * Objects, so not in the arguments: a dialog rebuilt by the system reports a denial to no one.
     */
    private PermissionUtils.PermissionCallbacks callbacks;

    /**
     * The system recreates fragments through a no-argument constructor. Such an instance gets its
     * arguments back, but its callbacks stay null.
     */
    public RationaleDialogFragment() {
    }

    public RationaleDialogFragment(String rationale, NodeSensorTransformed_2 config,
                                   PermissionUtils.PermissionCallbacks callbacks) {
        Bundle args = new Bundle();
        args.putString(KEY_RATIONALE, rationale);
        args.putStringArray(KEY_PERMISSIONS, config.WeakProtectVertically);
        args.putInt(KEY_REQUEST_CODE, config.GamutPanningComposer);
        setArguments(args);
        this.callbacks = callbacks;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when no arguments were set, so this
        // fragment must come from the second constructor or be restored from one.
        Bundle args = requireArguments();
        NodeSensorTransformed_2 config = new NodeSensorTransformed_2(args.getStringArray(KEY_PERMISSIONS),
                args.getInt(KEY_REQUEST_CODE));
        RationaleClickListener listener = new RationaleClickListener(this, config, callbacks);
        return new AlertDialog.Builder(getActivity())
                .setMessage(args.getString(KEY_RATIONALE))
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, listener)
                .create();
    }
}
