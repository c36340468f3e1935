package com.drasato.vpn.gottime.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.bribeza.base.util.ToastUtils;
import com.drasato.vpn.R;
import com.drasato.vpn.common.GamutPanningComposer.BloodCountryCervical_2;
import com.drasato.vpn.common.PribeZo.StateViewUtil;
import com.drasato.vpn.common.cloud.CloudConfigManager;
import com.drasato.vpn.common.gottime.server.VideoRewardStatus;
import com.drasato.vpn.common.report.biz.GetTimeReportUtils;
import com.drasato.vpn.common.report.biz.UacReportUtils;
import com.drasato.vpn.databinding.ViewVpnTimeHomeContainerBinding;
import com.drasato.vpn.dialog.time.TimeResultDialogFragment;
import com.drasato.vpn.dialog.time.TimeUnFinishVideoDialogFragment;
import com.drasato.vpn.gottime.vm.CreditViewModel;
import com.drasato.vpn.vip.WeakProtectVertically;
import com.telsavio.handler.JsDoubleAbsolute.StopTestingIterations_2;

/**
 * The home screen's video button for connect time ("+N Hours"). A tap plays a rewarded video; the
 * credit manager reports the reward, which adds the video time and shows the result, or, for a
 * video closed early, the dialog that gives a smaller amount. It shows the button, a loading state
 * while a video plays, or a retry state when no video was ready.
 */
public class VpnVideoAdRewardHomeView extends FrameLayout {

    private final ViewVpnTimeHomeContainerBinding binding;
    private AppCompatActivity activity;

    public VpnVideoAdRewardHomeView(@NonNull Context context) {
        this(context, null);
    }

    public VpnVideoAdRewardHomeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VpnVideoAdRewardHomeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewVpnTimeHomeContainerBinding.inflate(LayoutInflater.from(context), this, true);
        showState(StateViewUtil.STATE_CONTENT);
    }

    public void setVideoText(String text) {
        binding.tvGetVipVideoReward.setText(text);
    }

    /**
     * Follows the reward results of the credit manager for this screen.
     */
    public void initVM(CreditViewModel creditViewModel, AppCompatActivity activity) {
        this.activity = activity;
        // A result held before this screen observes was handled by the screen it replaced.
        final Object handledTask = creditViewModel.getVideoRewardLiveData().getValue();
        creditViewModel.getVideoRewardLiveData().observe(activity,
                new Observer<com.bribeza.base.network.JsDoubleAbsolute_2<VideoRewardStatus>>() {
                    @Override
                    public void onChanged(com.bribeza.base.network.JsDoubleAbsolute_2<VideoRewardStatus> task) {
                        showState(StateViewUtil.STATE_CONTENT);
                        if (task == handledTask) {
                            return;
                        }
                        VideoRewardStatus status = task.PribeZo();
                        if (task.TreeJumpedRectangular() != 0 || status == null) {
                            return;
                        }
                        if (status.isVideoFinish()) {
                            GetTimeReportUtils.reportGetVideoTwo(getContext());
                            UacReportUtils.getVipTime(getContext());
                            int videoSec = CloudConfigManager.getInstance().getConfig().getVpnTimeVideoSec();
                            WeakProtectVertically.NodeSensorTransformed().TreeJumpedRectangular(videoSec);
                            TimeResultDialogFragment.shoTimeResultDialogFragment(
                                    VpnVideoAdRewardHomeView.this.activity.getSupportFragmentManager(), videoSec);
                        } else {
                            TimeUnFinishVideoDialogFragment.showUnFinishVideoDialogFragment(
                                    VpnVideoAdRewardHomeView.this.activity);
                        }
                    }
                });
    }

    /**
     * Plays the reward video. fromGuide tells the report whether the tap came from the home guide
     * (home opened with source 1002) or from the button itself.
     */
    public void setClickListenerFromSource(boolean fromGuide) {
        GetTimeReportUtils.isGuideSource = fromGuide;
        GetTimeReportUtils.reportGetVideoOne(getContext());
        if (activity != null && StopTestingIterations_2.PinchBinaryApplicable(getContext())) {
            showState(StateViewUtil.STATE_LOADING);
            StopTestingIterations_2.TrashMattingFlatness(activity,
                    com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.DidPassiveAcceptable,
                    (rewarded, showTime, loadedTime, adActivity) ->
                            // A zero delay lets the manager use its default before it reports.
                            BloodCountryCervical_2.JsDoubleAbsolute().ModesFailureAssociated(getContext(), rewarded, 0L),
                    null);
        } else {
            StopTestingIterations_2.SwipeInputsSelected(getContext());
            showState(StateViewUtil.STATE_RETRY);
            ToastUtils.showToast(R.string.video_ads_is_loading_txt);
        }
    }

    private void showState(int state) {
        StateViewUtil.switchState(binding.llGetVipVideo, binding.llGetVipVideoRetry,
                binding.llGetVipVideoLoading, state);
    }
}
