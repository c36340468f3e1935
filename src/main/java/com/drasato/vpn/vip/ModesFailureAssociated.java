/*
 * Drives a remaining-time TextView from the connect-state LiveData of the activity-scoped
 * HomeViewModel. observeConnectState stores the view and registers an observer. Each emitted pair
 * of status code and milliseconds goes either to updateRestTime, which formats the seconds, or to
 * setTimerVisible, which passes showing and hiding to
 * WeakProtectVertically.NodeSensorTransformed(). setTimerVisible, showTimer and hideTimer use the
 * view stored by the last observeConnectState call, so calls made before it pass a null view.
 */
package com.drasato.vpn.vip;

import android.util.Pair;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.drasato.vpn.HomeViewModel;
import com.drasato.vpn.R;
import com.drasato.vpn.common.tool.TimeFormatter;

public class ModesFailureAssociated {

    private int normalTimeColor = R.color.color_0BD186;
    private int lessTimeColor = R.color.color_FF0000;

    private TextView timeTextView;
    public ModesFailureAssociated() {

    }

    public ModesFailureAssociated(int normalColorId, int pendingColorId) {
        this.normalTimeColor = normalColorId;
        this.lessTimeColor = pendingColorId;
    }


    /**
     * The ViewModel comes from the activity's ViewModelProvider, so every caller using the same
     * activity shares one HomeViewModel. The observer is bound to the activity lifecycle and is
     * dropped when the activity is destroyed.
     */
    public void observeConnectState(final FragmentActivity activity, @NonNull TextView restTimeTv) {
        timeTextView = restTimeTv;
        HomeViewModel mHomeViewModel = new ViewModelProvider(activity).get(HomeViewModel.class);



        mHomeViewModel.getConnectLiveData()
                .observe(activity, new Observer<Pair<Integer, Long>>() {
                    @Override
                    public void onChanged(Pair<Integer, Long> pair) {
                        // A null pair or missing status is ignored, leaving the text and
                        // visibility as they were.
                        if (pair == null || pair.first == null) {
                            return;
                        }

                        final int status = pair.first;
                        switch (status) {
                            case 0:
                                onStatusNone(activity);
                                break;
                            // these states carry the remaining time in milliseconds
                            case -1:
                            case 4:
                                long restTime = pair.second;
                                // Integer division truncates, so 90500 ms becomes 90 seconds.
                                int remainSeconds = (int) (restTime / 1000);
                                updateRestTime(restTimeTv, remainSeconds);
                                break;

                            // Statuses 2 and 6 show the timer, 7 hides it, and 5 forces the
                            // display to zero seconds; codes not listed match no case and change
                            // nothing.
                            case 2:
                                setTimerVisible(true);
                                break;

                            case 7:
                                setTimerVisible(false);
                                break;

                            case 6:
                                setTimerVisible(true);
                                break;

                            case 5:
                                updateRestTime(restTimeTv, 0);
                                break;
                        }
                    }
                });
    }

    /**
     * 隐藏计时
     */
    public void hideTimer() {
        setTimerVisible(false);
    }
    /**
     * Sets only the text; visibility is handled separately through setTimerVisible.
     */
    private void updateRestTime(TextView restTimeTv, int remainSeconds) {
        if (restTimeTv == null) {
            return;
        }

        // When AnonRebuildCurrently() is false, only values above 7200 seconds (two hours) are
        // written, so 3600 leaves the previous text in place. When it is true, anything above one
        // second is formatted, and 1 or less, including the 0 sent for status 5, shows the default
        // time string.
        if (!WeakProtectVertically.NodeSensorTransformed().AnonRebuildCurrently()) {
            if (remainSeconds  > 2 *3600) {
                restTimeTv.setText(TimeFormatter.formatClock(remainSeconds));
            }
        } else if (remainSeconds > 1) {
            restTimeTv.setText(TimeFormatter.formatClock(remainSeconds));
        } else {
            restTimeTv.setText(restTimeTv.getResources().getString(R.string.purchase_vip_default_time));
        }

    }
    /**
     * 显示计时
     */
    public void showTimer() {
        setTimerVisible(true);
    }

    private void onStatusNone(final FragmentActivity activity) {
    }

    /**
     * Passes the flag and the stored view to DidPassiveAcceptable, which performs the visibility
     * change.
     */
    public void setTimerVisible(boolean isVisible) {
        WeakProtectVertically.NodeSensorTransformed().DidPassiveAcceptable(isVisible, timeTextView);
    }


}
