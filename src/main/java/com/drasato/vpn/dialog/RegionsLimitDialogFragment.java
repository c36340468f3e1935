package com.drasato.vpn.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.drasato.vpn.databinding.DialogRegionsLimitBinding;
import com.bribeza.base.widget.BaseDialogFragment;

/**
 * Tells the user the app is not available in their region. The app stays blocked: the dialog
 * cannot be cancelled and its button closes the screen; home shows it again on every start.
 */
public class RegionsLimitDialogFragment extends BaseDialogFragment {

    /**
     * Last instance opened through showRegionsLimitDialogFragment, dismissed before a new one opens
     * so home's repeated checks never stack dialogs.
     */
    private static RegionsLimitDialogFragment fragment;

    public static void showRegionsLimitDialogFragment(FragmentManager fragmentManager) {
        Fragment restored = fragmentManager.findFragmentByTag(RegionsLimitDialogFragment.class.getSimpleName());
        if (restored instanceof RegionsLimitDialogFragment) {
            fragment = (RegionsLimitDialogFragment) restored;
        }
        if (fragment != null) {
            fragment.dismissAllowingStateLoss();
            fragment = null;
        }
        fragment = new RegionsLimitDialogFragment();
        fragment.setCancelable(false);
        // Home checks in onStart, after which the state may already be saved.
        try {
            fragment.show(fragmentManager, RegionsLimitDialogFragment.class.getSimpleName());
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogRegionsLimitBinding binding = DialogRegionsLimitBinding.inflate(inflater, container, false);
        binding.dialogRegionsLimitOk.setOnClickListener(v -> {
            dismiss();
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });
        return binding.getRoot();
    }
}
