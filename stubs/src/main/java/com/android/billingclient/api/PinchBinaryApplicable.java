/*
 * Stand-in for the library's task that NikeCosmicCollapsed posts to the main thread: it hands the
 * answer of a details query to the query's listener.
 */
package com.android.billingclient.api;

final class PinchBinaryApplicable implements Runnable {
    private final NikeCosmicCollapsed task;
    private final RugbyVisitsDistributing answer;

    PinchBinaryApplicable(NikeCosmicCollapsed task, RugbyVisitsDistributing answer) {
        this.task = task;
        this.answer = answer;
    }

    @Override
    public void run() {
        task.AngleIgnoredResponder.PribeZo(answer.result, answer.skuDetailsList);
    }
}
