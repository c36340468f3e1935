package com.drasato.vpn.vpn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.drasato.vpn.HomeGuideHelper;
import com.drasato.vpn.databinding.DialogNetworkUnavailableBinding;
import com.drasato.vpn.dialog.base.BaseFullScreenDialogFragment;

/**
 * Shown by the home screen when a connection comes up without any downloaded bytes. The server
 * has just been put on the blocked list, so "retry" reconnects the stored group on another server
 * (home opened for the get-time source reconnects); "close" leaves the connection as it is.
 */
public class NetworkUnavailableDialog extends BaseFullScreenDialogFragment {

    private DialogNetworkUnavailableBinding binding;

    public static void show(AppCompatActivity activity) {
        new NetworkUnavailableDialog().show(activity.getSupportFragmentManager(),
                NetworkUnavailableDialog.class.getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogNetworkUnavailableBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.networkUnavailableCloseBtnTv.setOnClickListener(v -> dismiss());
        binding.networkUnavailableRetryBtnTv.setOnClickListener(v -> {
            HomeGuideHelper.openHomeForGetTime(requireActivity());
            dismiss();
        });
    }
}
