/*
 * Runnable that reports EndsNumbersRational.ButEffortComplexity to a PribeZo_2 listener; the
 * client argument is ignored.
 */
package com.android.billingclient.api;

final class MinOutlineAdvances implements Runnable {
    final PribeZo_2 listener;

    MinOutlineAdvances(NodeSensorTransformed_2 client, PribeZo_2 pribeZo_2) {
        this.listener = pribeZo_2;
    }

    @Override
    public final void run() {
        this.listener.NodeSensorTransformed(EndsNumbersRational.ButEffortComplexity);
    }
}
