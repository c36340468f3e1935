/*
 * Full-screen dialog that offers an ad to unlock VIP servers. The static show method tracks one
 * instance, dismissing the previous one before showing a new one. onCreateView inflates the
 * layout, and onActivityCreated then finds views and wires clicks. The close icon dismisses the
 * dialog. The action button either starts the ad call when PinchBinaryApplicable returns true, or
 * calls SwipeInputsSelected and shows a loading toast; the dialog stays open in both cases.
 */
package com.drasato.vpn.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.bribeza.base.util.ToastUtils;
import com.drasato.vpn.HomeGuideHelper;
import com.drasato.vpn.R;
import com.drasato.vpn.common.report.biz.UacReportUtils;
import com.drasato.vpn.dialog.base.BaseFullScreenDialogFragment;
import com.telsavio.handler.JsDoubleAbsolute.StopTestingIterations_2;

/**
 * Pre Connect Vip Server
 */
public class PreConnectVipServerDialogFragment extends BaseFullScreenDialogFragment implements View.OnClickListener {


    /**
     * Most recently shown instance, shared by every caller of show.
     */
    private static PreConnectVipServerDialogFragment fragment;

    private ConstraintLayout mTvActionBtn;

    private View mView;
    private Context mContext;


    private void initEvent() {
        mView.findViewById(R.id.iv_un_finish_close).setOnClickListener(this);
        mTvActionBtn.setOnClickListener(this);
    }

    private void initView() {
        mTvActionBtn = mView.findViewById(R.id.dialog_watch_video_now_again_desc);

        TextView tvPreConnectVipDesc = mView.findViewById(R.id.tv_vip_pre_connect_info);
        tvPreConnectVipDesc.setText(Html.fromHtml(getString(R.string.dialog_result_ads_watch_pre_connect_vip)));
    }

    /**
     * Dismissing the tracked dialog first means a repeated call replaces the dialog rather than
     * stacking a second one.
     */
    public static PreConnectVipServerDialogFragment show(FragmentManager fragmentManager) {
        if (fragment != null) {
            fragment.dismiss();
            fragment = null;
        }
        fragment = new PreConnectVipServerDialogFragment();
        fragment.show(fragmentManager, PreConnectVipServerDialogFragment.class.getSimpleName());
        return fragment;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before initEvent, because initEvent sets a listener on mTvActionBtn,
        // which stays null until initView assigns it.
        initView();
        initEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check stops an older instance, destroyed later, from clearing a newer one
        // created by show.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.iv_un_finish_close) {
            dismiss();
        } else if (id == R.id.dialog_watch_video_now_again_desc) {
            if (StopTestingIterations_2.PinchBinaryApplicable(getContext())) {
                StopTestingIterations_2.TrashMattingFlatness((AppCompatActivity) getActivity(),
                        "ad_scenes_unblock_vip_server",
                        (adIsSuccess, adType, adIsReward, activity) -> {

                            // Receives the ad outcome: the unlock report is sent only on success,
                            // while shownOnce is set either way to equal adIsSuccess.
                            if (adIsSuccess) {
                                UacReportUtils.unlockedVipServers(getContext());
                            }
                            HomeGuideHelper.shownOnce  = adIsSuccess;
                        }, null);
                // Set right after the call returns, without waiting for the callback.
                HomeGuideHelper.timeGuideEnabled = true;
            } else {
                StopTestingIterations_2.SwipeInputsSelected(getActivity());
                ToastUtils.showToast(R.string.video_ads_is_loading_txt);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (mContext == null) {
            mContext = inflater.getContext();
        }

        // Kept in mView because initView and initEvent later look up child views through it.
        mView = inflater.inflate(R.layout.dialog_pre_connect_vip_video, container);
        return mView;
    }
}
