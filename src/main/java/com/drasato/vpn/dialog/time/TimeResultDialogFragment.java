/*
 * Non-cancelable full-screen dialog that shows the duration passed to its factory, a total read
 * from WeakProtectVertically, and a confirm button. The static factory stores the duration in a
 * field, shows the dialog and keeps it as the single tracked instance. onSaveInstanceState and
 * onViewCreated carry that field across recreation. On confirm, the dialog dismisses and chooses a
 * report by comparing the duration with the two configured values.
 */
package com.drasato.vpn.dialog.time;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.drasato.vpn.R;
import com.drasato.vpn.common.cloud.CloudConfigManager;
import com.drasato.vpn.common.report.biz.GetTimeReportUtils;
import com.drasato.vpn.common.tool.TimeFormatter;
import com.drasato.vpn.dialog.base.BaseFullScreenDialogFragment;
import com.drasato.vpn.vip.WeakProtectVertically;

public class TimeResultDialogFragment extends BaseFullScreenDialogFragment implements View.OnClickListener {

    private TextView mPointBtnTv;
    private TextView mPointTv;
    private TextView mTvTimeDesc;

    // 通过 show 方法传入的本次奖励时长
    private long mOnceDuration;

    private static TimeResultDialogFragment fragment;

    private static final String KEY_ONCE_DURATION = "once_duration";

    private void initData() {
        mPointBtnTv.setText(R.string.dialog_credit_get_it);
        mPointTv.setText("+" + TimeFormatter.formatMinutesCeil((int) mOnceDuration));

        // Integer division truncates, so a value of 3,600,999 becomes 3600 before it is formatted.
        long totalCredits = WeakProtectVertically.NodeSensorTransformed().JsDoubleAbsolute() / 1000L;
        String timeVpn = TimeFormatter.formatMinutes((int) totalCredits);
        String resourcesDesc = getResources().getString(R.string.dialog_vpn_get_result_time_desc, timeVpn);
        mTvTimeDesc.setText(Html.fromHtml(resourcesDesc));
    }

    private void initUI() {
        mPointBtnTv = getView().findViewById(R.id.tv_point_btn);
        mPointTv = getView().findViewById(R.id.tv_get_time);
        mTvTimeDesc = getView().findViewById(R.id.tv_vip_reward_desc);

        mPointBtnTv.setOnClickListener(this);
    }

    public static TimeResultDialogFragment shoTimeResultDialogFragment(FragmentManager fragmentManager, long onceDuration) {
        if (fragment != null) {
            fragment.dismiss();
            fragment = null;
        }
        fragment = new TimeResultDialogFragment();
        // Set directly on the field rather than through arguments, so it survives recreation only
        // through onSaveInstanceState below.
        fragment.mOnceDuration = onceDuration;
        fragment.show(fragmentManager, TimeResultDialogFragment.class.getSimpleName());
        // With cancelable off, back presses and outside taps do not close the dialog; only the
        // button does.
        fragment.setCancelable(false);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_point_btn) {
            dismiss();

            String eventName = "";
            // The duration is matched against the normal and video values in that order, so if
            // both are equal the normal branch wins; if neither matches, eventName stays empty but
            // is still passed on below.
            if (mOnceDuration == CloudConfigManager.getInstance().getConfig().getVpnTimeNormalSec()) {
                GetTimeReportUtils.reportGetFreeThree(getContext());
                eventName = "get_free";
            } else if (mOnceDuration == CloudConfigManager.getInstance().getConfig().getVpnTimeVideoSec()) {
                GetTimeReportUtils.reportGetVideoThree(getContext());
                eventName = "get_video";
            }

            com.telsavio.handler.JsDoubleAbsolute.PribeZo_2.FlushWritingSeventeen(getActivity(),
                    eventName,null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.dialog_get_time_result, container);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated instance starts with mOnceDuration at 0, so the saved value replaces it; on
        // first creation the factory's value is kept.
        if (savedInstanceState != null) {
            mOnceDuration = savedInstanceState.getLong(KEY_ONCE_DURATION, mOnceDuration);
        }

        // initUI must come before initData, which writes to the views that initUI looks up.
        initUI();
        initData();

        com.telsavio.handler.JsDoubleAbsolute.PribeZo_2.NikeCosmicCollapsed(getContext(),
                "ad_scenes_credit_dialog");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(KEY_ONCE_DURATION, mOnceDuration);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Compared by identity, so destroying an older instance does not clear a newer one set by
        // the factory.
        if (fragment == this) {
            fragment = null;
        }
    }
}
