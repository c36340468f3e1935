/*
 * Runnable that reports EndsNumbersRational.ButEffortComplexity with a null record list to a
 * PairLinkingKilobytes listener.
 */
package com.android.billingclient.api;

final class HueHybridAudiences implements Runnable {
    final PairLinkingKilobytes listener;

    /**
     * The client argument is not stored, and only the listener is kept for run().
     */
    HueHybridAudiences(NodeSensorTransformed_2 client, PairLinkingKilobytes purchaseHistoryListener) {
        this.listener = purchaseHistoryListener;
    }

    @Override
    public final void run() {
        this.listener.JsDoubleAbsolute(EndsNumbersRational.ButEffortComplexity, null);
    }
}
