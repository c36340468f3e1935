package com.drasato.vpn.common.ui;

import com.bribeza.base.base.BaseActivity;

/**
 * Base of the app's own screens. Being a BaseActivity, a screen gets the front-return handling of
 * the application (hot splash). It can cover itself with a loading dialog while a request runs.
 */
public class CommonActivity extends BaseActivity {

    private LoadingDialogFragment mLoadingDialog;

    public void myShowLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialogFragment();
        }
        if (mLoadingDialog.isShow()) {
            return;
        }
        try {
            mLoadingDialog.showNow(getSupportFragmentManager(), "common_loading_dialog");
        } catch (IllegalStateException e) {
            // showNow throws once the activity's state is saved; the screen then goes on without
            // the dialog.
            e.printStackTrace();
        }
    }

    public void myHideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShow()) {
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }
}
