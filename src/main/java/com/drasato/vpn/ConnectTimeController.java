/*
 * Runs the add-connection-time card: a normal button that requests a credit and a premium video
 * view. Call bind first, because requestCredit, showLoading and observeViewModels read the
 * activity and views that bind stores. A normal-button click calls requestCredit, which opens a
 * shared loading dialog. The box-credit observer closes that dialog, acts on the task state and
 * starts a countdown on the label. Other activity-scoped observers re-enable the button and redraw
 * the labels, and an optional first-launch pulse scales a button until stopPulse cancels it.
 */
package com.drasato.vpn;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bribeza.base.ModesFailureAssociated.CountDownManager;
import com.bribeza.base.NodeSensorTransformed.VersionTracker;
import com.drasato.vpn.common.GamutPanningComposer.BloodCountryCervical_2;
import com.drasato.vpn.common.NowLegacyContained.AdjustTracker;
import com.drasato.vpn.common.bean.CloudConfigResponse;
import com.drasato.vpn.common.gottime.server.RewardConfig;
import com.drasato.vpn.common.cloud.CloudViewModel;
import com.drasato.vpn.common.cloud.CloudConfigManager;
import com.drasato.vpn.common.report.biz.GetTimeReportUtils;
import com.drasato.vpn.common.tool.TimeFormatter;
import com.drasato.vpn.common.ui.LoadingDialogFragment;
import com.drasato.vpn.dialog.time.TimeResultDialogFragment;
import com.drasato.vpn.gottime.AddConnectTimeItemView;
import com.drasato.vpn.gottime.vm.CreditStatusViewModel;
import com.drasato.vpn.gottime.vm.CreditViewModel;
import com.drasato.vpn.gottime.widget.VpnVideoAdRewardHomeView;
import com.drasato.vpn.vip.WeakProtectVertically;
import com.bribeza.base.network.JsDoubleAbsolute_2;

import java.util.Iterator;

public class ConnectTimeController implements View.OnClickListener {
    private ViewGroup normalButton;
    private AppCompatActivity activity;
    private TextView normalText;
    private CreditViewModel creditViewModel;
    /**
     * Null unless createPulse ran on a first launch; while it is null, startPulse and stopPulse do
     * no animation work.
     */
    private AnimatorSet pulseAnimator;
    private VpnVideoAdRewardHomeView premiumView;
    /**
     * Set only after showNow succeeds, and cleared by the dismiss listener or by dismissLoading;
     * it keeps showLoading from stacking a second dialog.
     */
    private boolean dialogShowing;
    private LoadingDialogFragment loadingDialog;
    private boolean isAlive;

    /**
     * Makes each child ValueAnimator repeat forever in restart mode (-1 is ValueAnimator.INFINITE,
     * 1 is RESTART), then runs the set with 1500 ms per child and shows the view.
     */
    private void startPulse(View view) {
        if (view != null) {
            AnimatorSet animatorSet = this.pulseAnimator;
            if (animatorSet != null) {
                Iterator<Animator> iterator = animatorSet.getChildAnimations().iterator();

                while (iterator.hasNext()) {
                    Animator animator = iterator.next();
                    if (animator instanceof ValueAnimator) {
                        ValueAnimator valueAnimator = (ValueAnimator) animator;
                        valueAnimator.setRepeatCount(-1);
                        valueAnimator.setRepeatMode(1);
                    }
                }

                // A pivot of 0,0 makes the scale grow right and down from the top-left corner
                // instead of from the centre.
                view.setPivotX(0.0F);
                view.setPivotY(0.0F);
                this.pulseAnimator.setDuration(1500L);
                this.pulseAnimator.start();
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns at once when time is empty. With result true no wait is left: the label shows "+ "
     * and the formatted normal reward, and the button becomes clickable. With false the button is
     * disabled and the label shows the time, such as "12 s".
     */
    private void updateTimeText(boolean result, String time) {
        if (TextUtils.isEmpty(time)) {
            return;
        }
        if (result) {
            String text = "+ " + TimeFormatter.formatMinutes(CloudConfigManager.getInstance().getConfig().getVpnTimeNormalSec());
            this.normalText.setText(text);
            this.normalButton.setClickable(true);
        } else {
            this.normalButton.setClickable(false);
            this.normalText.setText(time);
        }

    }

    /**
     * Keeps the guide flag in a static field for later reports. The request goes ahead only when
     * WeakProtectVertically() is true; otherwise only a toast appears.
     */
    public void requestCredit(Context context, boolean isFromGuide) {
        GetTimeReportUtils.isGuideSource = isFromGuide;
        if (!BloodCountryCervical_2.JsDoubleAbsolute().WeakProtectVertically()) {
            Toast.makeText(context, "Wait a moment please", Toast.LENGTH_SHORT).show();
        } else {
            GetTimeReportUtils.reportGetFreeOne(context);
            AdjustTracker.trackContextEvent(context);
            // The delay is 2000 ms when MostMagentaInherently(context) is true and 5000 ms
            // otherwise; only the 5000 ms branch calls NikeCosmicCollapsed with the scene name.
            long delay = 5000L;
            if (com.telsavio.handler.JsDoubleAbsolute.PribeZo_2.MostMagentaInherently(context)) {
                delay = 2000L;
            } else {
                com.telsavio.handler.JsDoubleAbsolute.PribeZo_2.NikeCosmicCollapsed(context, "ad_scenes_credit_request");
            }

            BloodCountryCervical_2.JsDoubleAbsolute().NodeSensorTransformed(context, delay);
            // The box-credit observer in observeViewModels closes this dialog when a value
            // arrives.
            this.showLoading(this.activity);
            com.drasato.vpn.common.NowLegacyContained.FacebookLogger.logSpentCredits(context.getApplicationContext());
            com.drasato.vpn.common.report.biz.UacReportUtils.getNormalTime(context);
        }
    }

    public void showLoading(AppCompatActivity activity) {
        if (this.dialogShowing) {
            return;
        }

        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialogFragment();
            this.loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                public void onDismiss(DialogInterface dialog) {
                    ConnectTimeController.this.dialogShowing = false;
                }
            });
        }

        if (activity != null) {
            try {
                // showNow can throw, for example after the fragment manager has saved its state;
                // the flag then stays false, so a later call can retry. A null activity shows
                // nothing.
                this.loadingDialog.showNow(activity.getSupportFragmentManager(), "");
                this.dialogShowing = true;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hides the button even when no pulse exists, then cancels the set if there is one.
     */
    public void stopPulse(ImageView btn) {
        if (btn != null) {
            btn.setVisibility(View.GONE);
        }

        AnimatorSet animatorSet = this.pulseAnimator;
        if (animatorSet != null) {
            animatorSet.cancel();
        }

    }

    /**
     * Both axes use the same eight keyframes, with three peaks (1.11, 1.1, 1.1) that each return
     * to 1.0. Spread over 1500 ms, the seven segments last about 214 ms each.
     */
    public void createPulse(ImageView btn) {
        if (VersionTracker.isFirstLaunch()) {
            this.pulseAnimator = new AnimatorSet();
            this.pulseAnimator.playTogether(ObjectAnimator.ofFloat(btn, "scaleY", new float[]{1.0F, 1.11F, 1.0F, 1.0F, 1.1F, 1.0F, 1.1F, 1.0F}), ObjectAnimator.ofFloat(btn, "scaleX", new float[]{1.0F, 1.11F, 1.0F, 1.0F, 1.1F, 1.0F, 1.1F, 1.0F}));
            this.startPulse(btn);
        }
    }

    /**
     * Returns this, so observeViewModels can be chained.
     */
    public ConnectTimeController bind(AppCompatActivity activity, final AddConnectTimeItemView view) {
        this.activity = activity;
        this.normalButton = view.getGetNormal();
        this.normalText = (TextView) view.findViewById(R.id.add_connect_time_normal_btn);
        this.premiumView = view.getGetPremiumBtn();
        this.normalButton.setOnClickListener(this);
        this.premiumView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppCompatActivity hostActivity = activity;
                if (hostActivity instanceof HomeActivity) {
                    ((HomeActivity) hostActivity).hideHomeGuideTimeView();
                }

                premiumView.setClickListenerFromSource(false);
            }
        });
        return this;
    }

    /**
     * Clears the flag even when the dialog was never shown, so the next showLoading is not
     * blocked.
     */
    public void dismissLoading() {
        LoadingDialogFragment fragment = this.loadingDialog;
        if (fragment != null && fragment.isShow()) {
            this.loadingDialog.dismiss();
        }

        this.dialogShowing = false;
    }

    /**
     * If AnonRebuildCurrently() returns 0 or less, the button is enabled with the reward text; if
     * it returns 12, the label shows "12 s" and the button is disabled.
     */
    public void refreshCountdown() {
        long remaining = BloodCountryCervical_2.JsDoubleAbsolute().AnonRebuildCurrently();
        this.updateTimeText(remaining <= 0L, remaining + " s");
    }

    /**
     * All three ViewModels are scoped to the activity, and premiumView shares the CreditViewModel
     * through initVM. Every observer is tied to the activity's lifecycle.
     */
    public void observeViewModels() {
        this.creditViewModel = new ViewModelProvider(this.activity).get(CreditViewModel.class);
        // A result held before this screen observes was handled by the screen it replaced.
        final Object handledTask = this.creditViewModel.getBoxCreditLiveData().getValue();
        this.creditViewModel.getBoxCreditLiveData().observe(this.activity, new Observer<JsDoubleAbsolute_2<RewardConfig>>() {

            public void onChanged(JsDoubleAbsolute_2<RewardConfig> task) {
                // Runs for every value, including the one skipped below.
                ConnectTimeController.this.dismissLoading();
                // The check compares references, so only that exact held object is skipped.
                if (task == handledTask) {
                    return;
                }
                // State -17 shows a network toast. State 0 reports, applies getVpnTimeNormalSec()
                // through TreeJumpedRectangular, shows the result dialog and then starts the
                // countdown. State 7 only starts the countdown, state 8 starts it and shows a wait
                // toast, and any other state shows an error.
                int taskState = task.TreeJumpedRectangular();
                if (taskState != -17) {
                    if (taskState != 0) {
                        if (taskState != 7) {
                            if (taskState != 8) {
                                Toast.makeText(activity, "Something Error", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The end is currentTime() plus getNextAfter() times 1000; for
                            // getNextAfter() of 30 that is currentTime() + 30000.
                            com.drasato.vpn.common.GamutPanningComposer.PribeZo_2.BloodCountryCervical().ModesFailureAssociated(normalText, CountDownManager.currentTime() + task.PribeZo().getNextAfter() * 1000L);
                            Toast.makeText(activity, "Wait a moment please", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        GetTimeReportUtils.reportGetFreeTwo(activity);
                        WeakProtectVertically.NodeSensorTransformed().TreeJumpedRectangular(CloudConfigManager.getInstance().getConfig().getVpnTimeNormalSec());
                        TimeResultDialogFragment.shoTimeResultDialogFragment(activity.getSupportFragmentManager(), CloudConfigManager.getInstance().getConfig().getVpnTimeNormalSec());
                    }
                    com.drasato.vpn.common.GamutPanningComposer.PribeZo_2.BloodCountryCervical().ModesFailureAssociated(normalText, CountDownManager.currentTime() + task.PribeZo().getNextAfter() * 1000L);
                } else {
                    Toast.makeText(activity, "Network Error", Toast.LENGTH_SHORT).show();
                }


            }
        });
        this.premiumView.initVM(this.creditViewModel, this.activity);
        CreditStatusViewModel creditStatusViewModel = new ViewModelProvider(this.activity).get(CreditStatusViewModel.class);
        creditStatusViewModel.getBoxStatusLiveData().observe(this.activity, new Observer<Boolean>() {
            public void onChanged(Boolean aBoolean) {
                // Ignores the emitted value and can only enable the button, never disable it.
                if (BloodCountryCervical_2.JsDoubleAbsolute().WeakProtectVertically()) {
                    ConnectTimeController.this.normalButton.setClickable(true);
                }
            }
        });
        creditStatusViewModel.getBoxCountDownLiveData().observe(this.activity, new Observer<Integer>() {
            public void onChanged(Integer integer) {
                // Ignores the emitted integer and reads the seconds left again, as
                // refreshCountdown does.
                long remaining = BloodCountryCervical_2.JsDoubleAbsolute().AnonRebuildCurrently();
                ConnectTimeController.this.updateTimeText(remaining <= 0L, remaining + " s");
            }
        });
        CloudViewModel cloudViewModel = new ViewModelProvider(this.activity).get(CloudViewModel.class);
        cloudViewModel.getCloudStatusLiveData().observe(this.activity, new Observer<Boolean>() {
            public void onChanged(Boolean aBoolean) {
                CloudConfigResponse response = CloudConfigManager.getInstance().getConfig();
                // With an empty time, updateTimeText returns at once; the two labels below are
                // then rewritten from the current config.
                ConnectTimeController.this.updateTimeText(BloodCountryCervical_2.JsDoubleAbsolute().WeakProtectVertically(), "");
                ConnectTimeController.this.normalText.setText("+" + TimeFormatter.formatMinutes(response.getVpnTimeNormalSec()));
                premiumView.setVideoText("+" + TimeFormatter.formatHoursDecimal(response.getVpnTimeVideoSec()) + " Hours");
            }
        });
    }

    public void onClick(View view) {
        // Handles only the normal button's id and marks the request as not coming from the guide.
        if (view.getId() == R.id.ll_add_connect_time_normal_btn) {
            if (view.getContext() instanceof HomeActivity) {
                ((HomeActivity) view.getContext()).hideHomeGuideTimeView();
            }

            this.requestCredit(view.getContext(), false);
        }
    }
}
