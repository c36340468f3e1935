/*
 * Bottom-aligned dialog offering three actions: cancel, import a proxy config from the clipboard,
 * or copy the current config to the clipboard. Import hands the clipboard text to
 * AppProxyManager.applyProxyConfig. Its callbacks switch to the UI thread before calling the
 * listener, showing a toast and dismissing. isImporting blocks further import taps until a
 * callback arrives. Export copies whatever getProxyConfigText returns and always reports success.
 */
package com.drasato.vpn.common.appproxy;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.drasato.vpn.common.R;
import com.bribeza.base.widget.BaseDialogFragment;

public class ProxyOptionDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private AppProxyManager.ImportCallback mOnImportProxyConfigListener;

    private boolean isImporting;//标识当前是否正在导入配置，防止重复导入

    private void copy(String content) {
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Proxy Config", content);
        cmb.setPrimaryClip(clip);
    }

    /**
     * Only the first clip item is read. When there is no clipboard service, no clip, or the text
     * is empty or null, the result is "", and that empty string is still passed on to the import.
     */
    private String getClipContent() {
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null && cmb.hasPrimaryClip() && cmb.getPrimaryClip().getItemCount() > 0) {
            ClipData.Item item = cmb.getPrimaryClip().getItemAt(0);
            // A null text is treated as empty so it falls through to the empty string below.
            String temp = item.getText() == null ? "" : item.getText().toString();
            if (!TextUtils.isEmpty(temp)) {
                return temp;
            }
        }
        return "";
    }

    private void initBundle() {
        getArguments();
    }

    private void initView(View mRoot) {
        mRoot.findViewById(R.id.rl_proxy_option_cancel).setOnClickListener(this);
        mRoot.findViewById(R.id.rl_proxy_option_import).setOnClickListener(this);
        mRoot.findViewById(R.id.rl_proxy_option_output).setOnClickListener(this);
    }

    /**
     * Makes the dialog full width, sized to its content and pinned to the bottom of the screen.
     */
    private void initWindowParams() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initWindowParams();
        // The buttons are wired here because getView returns the view inflated in onCreateView by
        // this point.
        initView(getView());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_proxy_option_cancel) {
            dismiss();
        } else if (id == R.id.rl_proxy_option_import) {
            if (isImporting) {
                return;
            }
            // The flag is set before the call and cleared in both callbacks, so a second tap
            // during a pending import does nothing.
            isImporting = true;
            AppProxyManager.applyProxyConfig(getContext(), getClipContent(), new AppProxyManager.ImportCallback() {
                @Override
                public void onSuccess() {
                    // The flag is cleared before the activity check, so a detached fragment still
                    // leaves import usable. Its listener and toast are skipped in that case.
                    isImporting = false;
                    final android.app.Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            if (mOnImportProxyConfigListener != null) {
                                mOnImportProxyConfigListener.onSuccess();
                            }
                            Toast.makeText(activity, "Import Successful", Toast.LENGTH_SHORT).show();
                            dismiss();
                        }
                    });
                }

                @Override
                public void onFailure() {
                    isImporting = false;
                    final android.app.Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On failure the listener's failure method is called.
                            if (mOnImportProxyConfigListener != null) {
                                mOnImportProxyConfigListener.onFailure();
                            }
                            Toast.makeText(activity, "Import Failed! Please Try Again.", Toast.LENGTH_SHORT).show();
                            dismiss();
                        }
                    });
                }
            });
        } else if (id == R.id.rl_proxy_option_output) {
            // Copies the exported text as plain text labelled "Proxy Config".
            copy(AppProxyManager.getProxyConfigText(getContext()));
            Toast.makeText(getContext(), "copy success", Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBundle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title bar is removed and the window background made transparent, so only the
        // inflated layout is visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = inflater.inflate(R.layout.dialog_proxy_option, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setOnImportProxyConfigListener(AppProxyManager.ImportCallback listener) {
        mOnImportProxyConfigListener = listener;
    }
}
