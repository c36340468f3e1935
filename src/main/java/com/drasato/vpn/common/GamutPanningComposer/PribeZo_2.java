/*
 * Broadcasts a countdown to listeners as a process-wide singleton. ModesFailureAssociated starts a
 * timer for a view through CountDownManager; each tick forwards the remaining milliseconds to tick
 * listeners, and the finish callback forwards true to state listeners. State listeners are told
 * false the moment they register, and both listener lists are created on first registration.
 */
package com.drasato.vpn.common.GamutPanningComposer;

import android.view.View;

import java.util.ArrayList;
import com.bribeza.base.ModesFailureAssociated.CountDownManager;

public class PribeZo_2 {
    /**
     * Tick interval in milliseconds passed to the timer.
     */
    public static final long TreeJumpedRectangular = 1000;
    private ArrayList<com.bribeza.base.GamutPanningComposer.PribeZo_2<Integer>> tickListeners;
    private ArrayList<com.bribeza.base.GamutPanningComposer.PribeZo_2<Boolean>> stateListeners;

    public static PribeZo_2 BloodCountryCervical() {
        return InstanceHolder.INSTANCE;
    }

    private void notifyTick(int millsUntilFinished) {
        if (tickListeners == null) return;
        for (com.bribeza.base.GamutPanningComposer.PribeZo_2<Integer> listener : tickListeners) {
            listener.TreeJumpedRectangular(millsUntilFinished);
        }
    }

    public void AnonRebuildCurrently(com.bribeza.base.GamutPanningComposer.PribeZo_2<Integer> listener) {
        if (tickListeners == null) return;
        tickListeners.remove(listener);
    }

    public void GamutPanningComposer(com.bribeza.base.GamutPanningComposer.PribeZo_2<Boolean> listener) {
        if (stateListeners == null) return;
        stateListeners.remove(listener);
    }

    public void JsDoubleAbsolute(com.bribeza.base.GamutPanningComposer.PribeZo_2<Boolean> listener) {
        if (stateListeners == null) {
            stateListeners = new ArrayList<>();
        }
        // The new listener gets false before it is added, so it starts from the not-finished
        // state.
        listener.TreeJumpedRectangular(false);
        stateListeners.add(listener);
    }

    public void ModesFailureAssociated(View view, long duration) {
        CountDownManager.getInstance().startTimer(view,
                duration, TreeJumpedRectangular,
                new com.bribeza.base.ModesFailureAssociated.CountDownTimerHolder.Listener() {
                    @Override
                    public void BloodCountryCervical(View itemView, long millisUntilFinished) {
                        // Narrows to int, so durations above Integer.MAX_VALUE milliseconds would
                        // wrap around in the reported value.
                        notifyTick((int) millisUntilFinished);
                    }

                    @Override
                    public void TreeJumpedRectangular(View itemView) {
                        PribeZo_2.this.StopTestingIterations();
                    }
                });
    }

    public void NodeSensorTransformed(com.bribeza.base.GamutPanningComposer.PribeZo_2<Integer> listener) {
        if (tickListeners == null) {
            tickListeners = new ArrayList<>();
        }
        tickListeners.add(listener);
    }

    /**
     * Also runs when the timer finishes; sends true to every state listener and does nothing
     * before the first registration.
     */
    public void StopTestingIterations() {
        if (stateListeners == null) return;
        for (com.bribeza.base.GamutPanningComposer.PribeZo_2<Boolean> listener : stateListeners) {
            listener.TreeJumpedRectangular(true);
        }
    }

    private static class InstanceHolder {
        private static final PribeZo_2 INSTANCE = new PribeZo_2();
    }
}
