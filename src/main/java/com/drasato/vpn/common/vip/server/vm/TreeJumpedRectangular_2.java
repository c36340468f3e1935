/*
 * Relays each SubscriptionListResponse given to PribeZo to every callback added through
 * TreeJumpedRectangular(PribeZo_2), in the order added, until StopTestingIterations removes it;
 * the one shared instance comes from BloodCountryCervical.
 */
package com.drasato.vpn.common.vip.server.vm;

import com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.TreeJumpedRectangular.SubscriptionListResponse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TreeJumpedRectangular_2 {
    /**
     * PribeZo iterates a copy-on-write snapshot, so a callback may add or remove callbacks while a
     * dispatch runs without breaking the loop.
     */
    private List<PribeZo_2> listeners = new CopyOnWriteArrayList<>();

    private TreeJumpedRectangular_2() {

    }

    public interface PribeZo_2 {
        void TreeJumpedRectangular(SubscriptionListResponse response);
    }

    public static TreeJumpedRectangular_2 BloodCountryCervical() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final TreeJumpedRectangular_2 INSTANCE = new TreeJumpedRectangular_2();
    }

    public void PribeZo(SubscriptionListResponse response) {
        for (PribeZo_2 infinity : listeners) {
            infinity.TreeJumpedRectangular(response);
        }
    }

    public void StopTestingIterations(PribeZo_2 listener) {
        listeners.remove(listener);
    }

    public void TreeJumpedRectangular(PribeZo_2 listener) {
        listeners.add(listener);
    }
}
