package com.drasato.vpn.regions;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasato.vpn.databinding.VipGetLoadingDialogBinding;
import com.bribeza.base.widget.BaseDialogFragment;
import com.telsavio.handler.JsDoubleAbsolute.StopTestingIterations_2;

/**
 * "Loading video ads" while the rewarded video that unlocks a VIP server loads. It closes itself
 * once a video is ready, or after a while without one; the caller shows the video from its dismiss
 * listener.
 */
public class VipGetLoadingDialogFragment extends BaseDialogFragment {
    private static final long CHECK_INTERVAL_MS = 1000L;
    // About as long as the home screen waits for its disconnect ad before giving up.
    private static final int MAX_CHECKS = 6;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private DialogInterface.OnDismissListener onDismissListener;
    private int checkCount;

    private final Runnable checkAdReady = new Runnable() {
        @Override
        public void run() {
            checkCount++;
            if (getContext() == null) {
                return;
            }
            if (StopTestingIterations_2.PinchBinaryApplicable(getContext()) || checkCount >= MAX_CHECKS) {
                dismissAllowingStateLoss();
            } else {
                handler.postDelayed(this, CHECK_INTERVAL_MS);
            }
        }
    };

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return VipGetLoadingDialogBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A video that is not cached yet starts loading now, so it may be ready when this closes.
        if (!StopTestingIterations_2.PinchBinaryApplicable(requireContext())) {
            StopTestingIterations_2.SwipeInputsSelected(requireContext());
        }
        handler.postDelayed(checkAdReady, CHECK_INTERVAL_MS);
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(checkAdReady);
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
