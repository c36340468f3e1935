package com.drasato.vpn.common.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

/**
 * A spinner over the screen while a request runs. One instance may be shown again after it was
 * dismissed; the dismiss listener hears every dismissal, the user's (back key) included.
 */
public class LoadingDialogFragment extends AbstractCustomDialogFragment {

    private DialogInterface.OnDismissListener mOnDismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    public boolean isShow() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public View onCreateDialogView() {
        return new ProgressBar(getContext());
    }

    @Override
    public void initDialogView() {
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }
}
