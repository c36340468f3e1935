/*
 * Shares countdown timers among views, with one CountDownTimerHolder per tick interval. startTimer
 * obtains or creates the holder for an interval, records it against the view's id, and hands the
 * view, duration and listener to that holder. timerMap (interval to holder, in insertion order)
 * and viewTimers (view id to holder) are both created lazily and guarded by locking the manager.
 * cancelForView drops a view's entry; once no view entries remain, it stops every holder through
 * cancelAll.
 */
package com.bribeza.base.ModesFailureAssociated;

import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CountDownManager {
    /**
     * Single shared manager, created on the first getInstance call.
     */
    private static CountDownManager instance;

    /**
     * Elapsed realtime counts from boot, includes deep sleep, and does not move when the wall
     * clock is changed.
     */
    public static long currentTime() {
        return SystemClock.elapsedRealtime();
    }

    public static CountDownManager getInstance() {
        if (instance == null) {
            instance = new CountDownManager();
        }

        return instance;
    }

    private static final String TASK_TAG = "CountDownTask";

    private volatile Map<Long, CountDownTimerHolder> timerMap;
    private volatile SparseArray<CountDownTimerHolder> viewTimers;

    /**
     * Lookup only: returns null when no holder exists for the interval.
     */
    public CountDownTimerHolder getTimer(long countDownInterval) {
        return obtainTimer(countDownInterval, false);
    }

    public void cancelAll() {
        if (timerMap != null) {
            // Each holder is stopped before the map is cleared, so holders are halted before the
            // manager drops them.
            synchronized (CountDownManager.this) {
                CountDownTimerHolder task;
                for (Iterator<CountDownTimerHolder> it = timerMap.values().iterator(); it.hasNext(); ) {
                    task = it.next();
                    if (task != null) {
                        task.StopTestingIterations();
                    }
                }

                timerMap.clear();
            }
        }

        if (viewTimers != null) {
            synchronized (CountDownManager.this) {
                viewTimers.clear();
            }
        }
    }

    public CountDownManager startTimer(View view,
                                       long timeInMillis,
                                       long countDownInterval,
                                       CountDownTimerHolder.Listener listener) {
        // Views started with the same interval share one holder; for example, two views started at
        // 1000 ms both tick from the holder keyed 1000.
        CountDownTimerHolder timer = obtainTimer(countDownInterval, true);
        putViewTimer(view, timer);
        timer.NeedTransitSelection(view, timeInMillis, listener);
        return this;
    }

    protected void cancelTimer(long countDownInterval) {
        CountDownTimerHolder timer = removeTimer(countDownInterval);
        if (timer != null) {
            timer.StopTestingIterations();
        }
    }

    /**
     * With add false, this is a plain lookup that returns null when the interval is absent. With
     * add true, it creates the map using double-checked locking on the volatile field, then
     * inserts a new holder under the lock if the interval has none.
     */
    protected CountDownTimerHolder obtainTimer(long countDownInterval, boolean add) {

        CountDownTimerHolder timer = null;
        if (!add) {
            // Obtain
            if (timerMap != null) {
                timer = timerMap.get(countDownInterval);
            }
        } else {
            // Add
            if (timerMap == null) {
                synchronized (CountDownManager.this) {
                    if (timerMap == null) {
                        timerMap = Collections.synchronizedMap(new LinkedHashMap<Long, CountDownTimerHolder>());
                    }
                }
            }

            synchronized (CountDownManager.this) {
                timer = timerMap.get(countDownInterval);
                if (timer == null) {
                    timer = new CountDownTimerHolder(countDownInterval);
                    timerMap.put(countDownInterval, timer);
                }
            }
        }
        return timer;
    }

    /**
     * Returns null rather than an empty list when the map was never created or holds no timers.
     */
    public List<CountDownTimerHolder> getAllTimers() {
        List<CountDownTimerHolder> list = null;
        if (timerMap != null) {
            synchronized (CountDownManager.this) {
                for (CountDownTimerHolder timer : timerMap.values()) {
                    if (list == null) {
                        list = new ArrayList<CountDownTimerHolder>();
                    }
                    list.add(timer);
                }
            }
        }

        return list;
    }

    private CountDownTimerHolder removeViewTimer(View view) {
        CountDownTimerHolder timer = null;
        // The key is the view's own id, so views that share an id, such as several with no id set,
        // share one entry.
        int viewId = new ViewAware(view).getViewId();
        if (viewTimers != null) {
            synchronized (CountDownManager.this) {
                timer = viewTimers.get(viewId);
                if (timer != null) {
                    viewTimers.remove(viewId);
                }
            }
        }

        return timer;
    }

    private CountDownTimerHolder putViewTimer(View view, CountDownTimerHolder timer) {
        if (viewTimers == null) {
            synchronized (CountDownManager.this) {
                if (viewTimers == null) {
                    viewTimers = new SparseArray<CountDownTimerHolder>();
                }
            }
        }
        int viewId = new ViewAware(view).getViewId();
        CountDownTimerHolder old = null;
        synchronized (CountDownManager.this) {
            old = viewTimers.get(viewId);
            // When the id already maps to a different holder, the view is passed to that old
            // holder through NodeSensorTransformed before the entry is replaced. The previous
            // holder, or null, is returned.
            if (old != timer) {
                if (old != null) {
                    old.NodeSensorTransformed(view);
                }
                viewTimers.append(viewId, timer);
            }
        }
        return old;
    }

    public void cancelForView(View view) {
        CountDownTimerHolder task = removeViewTimer(view);
        boolean stop = false;
        // Checked after the removal: if that was the last view entry, every timer is stopped and
        // both maps are cleared. Otherwise, only the removed holder receives the view.
        if (viewTimers != null) {
            synchronized (CountDownManager.this) {
                stop = viewTimers.size() == 0;
            }
        }

        if (stop) {
            cancelAll();
        } else {
            if (task != null) {
                task.NodeSensorTransformed(view);
            }
        }
    }

    /**
     * Removes only the interval mapping; any view entries pointing at that holder stay in
     * viewTimers.
     */
    protected CountDownTimerHolder removeTimer(long countDownInterval) {
        CountDownTimerHolder timer = null;
        if (timerMap != null) {
            synchronized (CountDownManager.this) {
                timer = timerMap.remove(countDownInterval);
            }
        }

        return timer;
    }
}
