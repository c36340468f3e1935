package com.drasato.vpn.vpn;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.drasato.vpn.HomeGuideHelper;
import com.drasato.vpn.R;
import com.drasato.vpn.common.cloud.CloudConfigManager;
import com.drasato.vpn.common.report.biz.GetTimeReportUtils;
import com.drasato.vpn.common.tool.TimeFormatter;
import com.drasato.vpn.databinding.DialogTimeCotBinding;
import com.drasato.vpn.dialog.base.BaseFullScreenDialogFragment;
import com.drasato.vpn.vip.VipActivity;
import com.drasato.vpn.vip.WeakProtectVertically;

/**
 * Shown after a connect (once the first-connect guide has been seen) to users with a connect-time
 * allowance: the time left, a button for free time and a way to VIP for unlimited time.
 */
public class TimeRemindDialogFragment extends BaseFullScreenDialogFragment implements View.OnClickListener {

    /**
     * The instance on screen, so the home screen can close it without a reference.
     */
    private static TimeRemindDialogFragment fragment;

    private DialogTimeCotBinding binding;

    public static void showTimeRemindDialogFragment(FragmentManager fragmentManager) {
        hideTimeRemindDialogFragment();
        fragment = new TimeRemindDialogFragment();
        fragment.show(fragmentManager, TimeRemindDialogFragment.class.getSimpleName());
    }

    public static void hideTimeRemindDialogFragment() {
        if (fragment != null) {
            // The home screen may call this while stopped; state loss only skips the animation.
            fragment.dismissAllowingStateLoss();
            fragment = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogTimeCotBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int timeLeftSec = (int) (WeakProtectVertically.NodeSensorTransformed().JsDoubleAbsolute() / 1000L);
        binding.tvCreditRemindTitle.setText(Html.fromHtml(getString(R.string.dialog_vpn_get_result_time_desc,
                TimeFormatter.formatClock(timeLeftSec))));
        binding.tvTimeGetIt.setText("+" + TimeFormatter.formatMinutes(
                CloudConfigManager.getInstance().getConfig().getVpnTimeNormalSec()));

        binding.imgCotTimeRemindClose.setOnClickListener(this);
        binding.rlGetTimeBtn.setOnClickListener(this);
        binding.llVipGetMoreTime.setOnClickListener(this);
        GetTimeReportUtils.reportShowRemind(getContext());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_get_time_btn) {
            GetTimeReportUtils.reportClickRemind(getContext());
            // Home opened with the ad-close source asks for the free time as from the guide.
            HomeGuideHelper.openHomeFromAdClose(requireActivity());
        } else if (id == R.id.ll_vip_get_more_time) {
            VipActivity.startVipActivity(requireActivity(), "vip_time_remind_dialog");
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (fragment == this) {
            fragment = null;
        }
    }
}
