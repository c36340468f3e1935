/*
 * Runnable that forwards a GamutPanningComposer to the responder held by a SwipeInputsSelected,
 * but only if that responder is set.
 */
package com.android.billingclient.api;

final class MemFactoryDecompress implements Runnable {
    final SwipeInputsSelected selected;
    final GamutPanningComposer request;

    MemFactoryDecompress(SwipeInputsSelected swipeInputsSelected, GamutPanningComposer purchaseRequest) {
        this.selected = swipeInputsSelected;
        this.request = purchaseRequest;
    }

    @Override
    public final void run() {
        // Holding the lock on the HueHybridAudiences object keeps the null check and the call
        // together. Other code that synchronizes on the same object therefore cannot clear the
        // responder between them.
        synchronized (this.selected.HueHybridAudiences) {
            if (this.selected.AngleIgnoredResponder != null) {
                this.selected.AngleIgnoredResponder.TreeJumpedRectangular(this.request);
            }
        }
    }
}
