package com.bribeza.base.ModesFailureAssociated;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * One ticking clock per interval: every view started on it gets a tick each interval with the
 * time left, and a finish when its time is up. Runs on the main thread.
 */
public class CountDownTimerHolder {

    public interface Listener {
        /**
         * A tick, with the milliseconds left.
         */
        void BloodCountryCervical(View itemView, long millisUntilFinished);

        /**
         * The time is up.
         */
        void TreeJumpedRectangular(View itemView);
    }

    private static class Entry {
        final long endTime;
        final Listener listener;

        Entry(long endTime, Listener listener) {
            this.endTime = endTime;
            this.listener = listener;
        }
    }

    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<ViewAware, Entry> entries = new HashMap<>();
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = CountDownManager.currentTime();
            for (Iterator<Map.Entry<ViewAware, Entry>> it = entries.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<ViewAware, Entry> item = it.next();
                View view = item.getKey().get();
                if (view == null) {
                    it.remove();
                    continue;
                }
                long left = item.getValue().endTime - now;
                if (left <= 0) {
                    it.remove();
                    item.getValue().listener.TreeJumpedRectangular(view);
                } else {
                    item.getValue().listener.BloodCountryCervical(view, left);
                }
            }
            if (entries.isEmpty()) {
                running = false;
            } else {
                handler.postDelayed(this, interval);
            }
        }
    };

    public CountDownTimerHolder(long interval) {
        this.interval = interval;
    }

    /**
     * Starts counting timeInMillis down for the view; a view already counting starts again.
     */
    public void NeedTransitSelection(View view, long timeInMillis, Listener listener) {
        NodeSensorTransformed(view);
        entries.put(new ViewAware(view), new Entry(CountDownManager.currentTime() + timeInMillis, listener));
        if (!running) {
            running = true;
            handler.post(tick);
        }
    }

    /**
     * Stops counting for the view.
     */
    public void NodeSensorTransformed(View view) {
        for (Iterator<ViewAware> it = entries.keySet().iterator(); it.hasNext(); ) {
            if (it.next().get() == view) {
                it.remove();
            }
        }
    }

    /**
     * Stops the clock and forgets every view.
     */
    public void StopTestingIterations() {
        handler.removeCallbacks(tick);
        entries.clear();
        running = false;
    }
}
