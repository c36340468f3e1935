/*
 * Builds a dialog that explains a missing permission and sends the user to this app's system
 * settings page. The Builder collects the host (an Activity or either kind of Fragment), the
 * context, the message and the optional labels. build() creates the AlertDialog at once, and
 * show() displays it. The positive button starts the settings screen for a result through the
 * host, so the host's onActivityResult receives the request code.
 */
package com.bribeza.base.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 沒有權限, 引導用戶去設定
 */

public class PermissionRationaleDialog {

    /**
     * Used whenever the caller's request code is zero or negative.
     */
    public final static int DEFAULT_REQUEST_CODE = 3249;

    /**
     * Created in the constructor, so show() can be called right after build().
     */
    private AlertDialog dialog;

    private PermissionRationaleDialog(@NonNull final Object host,
                                      @NonNull final Context context,
                                      @NonNull String rationale,
                                      @Nullable String title,
                                      @Nullable String positiveButton,
                                      @Nullable String negativeButton,
                                      @Nullable DialogInterface.OnClickListener negativeListener,
                                      int requestCode) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(rationale);
        builder.setTitle(title);

        // A null or empty label falls back to the system OK or Cancel text.
        positiveButton = TextUtils.isEmpty(positiveButton) ? context.getString(android.R.string.ok) : positiveButton;
        negativeButton = TextUtils.isEmpty(negativeButton) ? context.getString(android.R.string.cancel) : negativeButton;
        // The Builder's default of -1 becomes 3249 here, and so does 0. A code of 5 is kept as 5.
        final int finalRequestCode = requestCode <= 0 ? DEFAULT_REQUEST_CODE : requestCode;

        builder.setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Targets this app's own details page by building a package: URI from its package
                // name.
                final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                startForResult(host, intent, finalRequestCode);
            }
        });

        // With a null listener the button only closes the dialog.
        builder.setNegativeButton(negativeButton, negativeListener);

        dialog = builder.create();
    }

    /**
     * Sends the launch to whichever host type applies, so the result comes back to that host. If
     * the object is none of the three types, nothing is started.
     */
    private void startForResult(Object object, Intent intent, int requestCode) {
        if (object instanceof Activity) {
            ((Activity) object).startActivityForResult(intent, requestCode);
        } else if (object instanceof Fragment) {
            ((Fragment) object).startActivityForResult(intent, requestCode);
        } else if (object instanceof android.app.Fragment) {
            ((android.app.Fragment) object).startActivityForResult(intent, requestCode);
        }
    }

    public void show() {
        dialog.show();
    }

    /**
     * Each constructor fixes both the host and the context, and the setters only fill in optional
     * fields.
     */
    public static class Builder {
        private Object host; //不一定是Activity，也可能是Fragment
        private Context context;
        private String rationale;
        private String title;
        private String positiveButton;
        private String negativeButton;
        /**
         * Stays -1 unless setRequestCode is called, which makes the dialog use
         * DEFAULT_REQUEST_CODE.
         */
        private int requestCode = -1;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(@NonNull Activity activity, @NonNull String rationale) {
            host = activity;
            context = activity;
            this.rationale = rationale;
        }

        public Builder(@NonNull android.app.Fragment fragment, @NonNull String rationale) {
            host = fragment;
            // getActivity() returns null once the fragment is detached, so build while it is
            // attached.
            context = fragment.getActivity();
            this.rationale = rationale;
        }

        public Builder(@NonNull Fragment fragment, @NonNull String rationale) {
            host = fragment;
            // The same holds for getContext() on an AndroidX fragment.
            context = fragment.getContext();
            this.rationale = rationale;
        }

        public Builder setNegativeButton(String negativeButton, DialogInterface.OnClickListener negativeListener) {
            this.negativeButton = negativeButton;
            this.negativeListener = negativeListener;
            return this;
        }

        public Builder setPositiveButton(String positiveButton) {
            this.positiveButton = positiveButton;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public PermissionRationaleDialog build() {
            return new PermissionRationaleDialog(host, context, rationale, title, positiveButton, negativeButton, negativeListener, requestCode);
        }
    }
}
