/*
 * Base for dialog fragments whose whole content is a view built by a subclass. onCreateDialog
 * makes a title-less Dialog, asks onCreateDialogView for the view, sets it as content and only
 * then calls initDialogView. The view is kept in mDialogView so that findViewById and
 * getDialogView can reach it afterwards.
 */
package com.drasato.vpn.common.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bribeza.base.widget.BaseDialogFragment;

public abstract class AbstractCustomDialogFragment extends BaseDialogFragment {

    private View mDialogView;

    /**
     * Returns null until onCreateDialog has stored the view.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        if (mDialogView == null) {
            return null;
        }
        return mDialogView.findViewById(id);
    }

    public View getDialogView() {
        return mDialogView;
    }

    public abstract View onCreateDialogView();

    public abstract void initDialogView();

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogView = onCreateDialogView();
        dialog.setContentView(mDialogView);
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets the content view's own background and shape show
        // through.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initDialogView();
        return dialog;
    }

}
