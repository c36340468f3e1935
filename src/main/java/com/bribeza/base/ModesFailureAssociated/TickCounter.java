/*
 * Advances a shared static count by 0.1 on a java.util.Timer thread and reports it on the
 * handler's thread through TickListener. start schedules a TimerTask to run first after 1000 ms
 * and then every 100 ms. Each run posts MSG_TICK to the handler, which calls onTick with the
 * current count. pause makes the running task loop in 100 ms sleeps, holding the count, until
 * resume or reset clears the flag.
 */
package com.bribeza.base.ModesFailureAssociated;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public class TickCounter {
    private static final int MSG_TICK = 0;

    /**
     * Static, so every TickCounter instance reads and advances the same count.
     */
    public static float count;
    private static final float MAX_COUNT = 1000;

    private String separator = "<<<";
    private TickListener listener;
    private Timer timer = null;
    private TimerTask task = null;
    private Handler handler = null;

    private volatile boolean paused = false;
    private boolean started = false;

    private static final int START_DELAY_MS = 1000;
    private static final int PERIOD_MS = 100;

    @SuppressLint("HandlerLeak")
    public TickCounter(TickListener listener) {
        this.listener = listener;
        // A Handler created without a Looper argument binds to the constructing thread's Looper,
        // so the counter must be built on such a thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_TICK:
                        notifyListener();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onTick(count);
        }
    }

    public void sendMessage(int msgWhat) {
        if (handler != null) {
            Message msg = Message.obtain(handler, msgWhat);
            handler.sendMessage(msg);
        }
    }

    public void start() {
        // Calling start again while already running only clears the pause flag instead of
        // scheduling a second task.
        if (started && timer != null && task != null) {
            resume();
            return;
        }

        paused = false;

        if (timer == null) {
            timer = new Timer();
        }

        if (task == null) {
            task = new TimerTask() {
                @Override
                public void run() {
                    String tag = separator;

                    sendMessage(MSG_TICK);

                    // Hold the tick while paused
                    do {
                        try {
                            tag = separator;
                            Thread.sleep(PERIOD_MS);
                        } catch (InterruptedException e) {
                        }
                    } while (paused);

                    // The increment happens after the tick message is sent. After a reset, the
                    // listener sees 0.0 on the first tick, then 0.1, and so on.
                    count += 0.1f;
                }
            };
        }

        if (timer != null && task != null) {
            timer.schedule(task, START_DELAY_MS, PERIOD_MS);
        }

        started = true;
    }

    public void resume() {
        paused = false;
    }

    /**
     * stop leaves started true but nulls the timer and task, so the next start fails the check
     * above and schedules fresh ones.
     */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    /**
     * Zeroes the shared count and calls start; if the counter is already running, this only
     * resumes it and does not restart the schedule.
     */
    public void reset() {
        paused = false;
        count = 0;
        start();
    }

    public void pause() {
        paused = true;
    }

    public interface TickListener {
        void onTick(float currentCount);
    }
}
