/*
 * Non-cancelable full-screen dialog showing a fixed 1200-second amount and the configured video
 * duration. initData passes the fixed amount to TreeJumpedRectangular only on first creation,
 * tracked by mRestored, so recreation does not repeat it. A static reference tracks the latest
 * instance: showing a new one dismisses the old one if it is still added, and onDestroy clears the
 * reference only for itself. The close icon reports an event and dismisses; the other button opens
 * home for video time and dismisses.
 */
package com.drasato.vpn.dialog.time;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.drasato.vpn.HomeGuideHelper;
import com.drasato.vpn.R;
import com.drasato.vpn.common.cloud.CloudConfigManager;
import com.drasato.vpn.common.tool.TimeFormatter;
import com.drasato.vpn.dialog.base.BaseFullScreenDialogFragment;
import com.drasato.vpn.vip.WeakProtectVertically;

/**
 * 视频关闭时赠送时间
 */
public class TimeUnFinishVideoDialogFragment extends BaseFullScreenDialogFragment implements View.OnClickListener {

    private TextView mTvUnFinishSecTitle;
    private TextView mTvUnFinishDesc;
    private TextView mTvTimeBtn;
    private boolean mRestored;

    /**
     * Last instance shown. It is dismissed before being replaced and cleared when destroyed.
     */
    private static TimeUnFinishVideoDialogFragment timeUnFinishVideoDialogFragment = null;

    private void initData() {
        // Fixed amount used both for the title text and for the single TreeJumpedRectangular call
        // below.
        int secUnFinish = 1200;
        int secCanVideo = CloudConfigManager.getInstance().getConfig().getVpnTimeVideoSec();

        mTvUnFinishSecTitle.setText("+" + TimeFormatter.formatMinutesCeil(secUnFinish));
        mTvTimeBtn.setText("+" + TimeFormatter.formatMinutesCeil(secCanVideo));

        Context context = getContext();

        String resourcesDesc = context.getResources().getString(R.string.dialog_credit_tips_body,
                TimeFormatter.formatMinutesCeil(secCanVideo));
        mTvUnFinishDesc.setText(Html.fromHtml(resourcesDesc));

        // Skipped when the dialog is rebuilt from saved state, so rotation or recreation does not
        // pass the amount a second time.
        if (!mRestored) {
            WeakProtectVertically.NodeSensorTransformed().TreeJumpedRectangular((long) secUnFinish);
        }
    }

    private void initUI() {
        mTvUnFinishSecTitle = getView().findViewById(R.id.tv_get_time_sec_title);
        mTvUnFinishDesc = getView().findViewById(R.id.tv_un_finish_desc);
        mTvTimeBtn = getView().findViewById(R.id.tv_un_finish_time_btn);

        getView().findViewById(R.id.iv_un_finish_close).setOnClickListener(this);
        getView().findViewById(R.id.rl_un_finish_btn).setOnClickListener(this);
    }

    public static void showUnFinishVideoDialogFragment(FragmentActivity activity) {
        // The old dialog is dismissed only while it is still added to a fragment manager.
        if (timeUnFinishVideoDialogFragment != null && timeUnFinishVideoDialogFragment.isAdded()) {
            timeUnFinishVideoDialogFragment.dismiss();
        }

        timeUnFinishVideoDialogFragment = new TimeUnFinishVideoDialogFragment();
        timeUnFinishVideoDialogFragment.show(
                activity.getSupportFragmentManager(), "");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be set before initData, which reads it to decide whether to pass the amount.
        mRestored = savedInstanceState != null;
        initUI();
        initData();
        // Back presses and outside taps cannot close the dialog; only the two buttons do.
        setCancelable(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timeUnFinishVideoDialogFragment == this) {
            timeUnFinishVideoDialogFragment = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_un_finish_close) {
            // The event is sent before dismiss, using the host activity.
            com.telsavio.handler.JsDoubleAbsolute.PribeZo_2.FlushWritingSeventeen(getActivity(),
                    "un_finish_close",null);
            dismiss();
        } else if (v.getId() == R.id.rl_un_finish_btn) {
            // Navigation starts before the dialog is dismissed, using the same host activity.
            HomeGuideHelper.openHomeForVideoTime(getActivity());
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.dialog_get_time_video_un_finish, container);
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
