/*
 * Runs a repeating countdown on an Android Handler. start() clears any earlier run, stores the
 * listeners and durations, and posts tickRunnable after one interval. Each tick adds interval to
 * elapsed, calls onTick and reposts itself until elapsed reaches totalTime; then onFinish is
 * called and the chain ends. The timer passes itself to onTick, so a listener can call reset() or
 * setCanRunning() on it.
 */
package com.telsavio.telsavio.AnonRebuildCurrently;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.DidPassiveAcceptable.LogUtil;
import com.telsavio.telsavio.listener.AdBaseListener;

public class AdTimer {
    private Context context;
    private int elapsed = 0; //记录已经倒计时的时间
    private int totalTime; //总共需要倒计时的时间
    private int interval; //倒计时间隔
    private AdBaseListener adShowListener;
    private TimerListener listener;
    /**
     * Created with no Looper argument, so ticks run on the Looper of the thread that builds the
     * AdTimer.
     */
    private Handler handler = new Handler();
    private boolean canRunning = false;

    public AdTimer(Context context) {
        this.context = context;
    }

    public void start(int totalTime, int interval, TimerListener listener, AdBaseListener adShowListener) {
        reset();
        canRunning = true;
        // Counting starts one interval in. With totalTime 3000 and interval 1000, the first two
        // runs report 2000 and 3000, and the third run calls onFinish.
        elapsed = interval;
        this.listener = listener;
        this.adShowListener = adShowListener;
        this.totalTime = totalTime;
        this.interval = interval;
        LogUtil.info("adtimer", "startTimer");
        handler.postDelayed(tickRunnable, interval);
    }

    public void setCanRunning(boolean value) {
        this.canRunning = value;
    }

    public void reset() {
        LogUtil.info("adtimer", "resetTimer");
        handler.removeCallbacks(tickRunnable);
        elapsed = 0;
        interval = 0;
        totalTime = 0;
        this.adShowListener = null;
        this.listener = null;
    }

    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtil.info("adtimer", "canRunning==" + canRunning + ";;mCurrentTimeCount==" + elapsed + ";;mUpdateTimerDuration==" + interval);
            // A false flag drops the tick without reposting it. Setting the flag back to true does
            // not resume the countdown; only start() posts again.
            if (!canRunning) {
                return;
            }
            if (elapsed < totalTime) {
                elapsed += interval; //已经过去的计时时间
                if (listener != null) {
                    listener.onTick(context, elapsed, adShowListener, AdTimer.this);
                }
                handler.postDelayed(this, interval);
            } else if (listener != null) {
                listener.onFinish(context, adShowListener);
            }
        }
    };

    public interface TimerListener {
        void onTick(@NonNull Context context, int elapsedTime, AdBaseListener adShowListener, AdTimer timer);

        void onFinish(@NonNull Context context, AdBaseListener adShowListener);
    }
}
