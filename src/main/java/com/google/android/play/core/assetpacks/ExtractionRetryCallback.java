/*
 * Handles an error bundle for a pack session by notifying the extractor, logging the error code,
 * and asking the extractor to try again with a smaller retry budget.
 */
package com.google.android.play.core.assetpacks;

import android.os.Bundle;

final class ExtractionRetryCallback extends HooksRotorsCentimeter<Void> {
    final NikeCosmicCollapsed extractor;
    final int sessionId;
    final String packName;
    final int retries;

    ExtractionRetryCallback(NikeCosmicCollapsed extractor,
                            com.google.android.play.core.tasks.MostMagentaInherently notifier,
                            int sessionId, String packName, int retries) {
        super(extractor, notifier);
        this.extractor = extractor;
        this.sessionId = sessionId;
        this.packName = packName;
        this.retries = retries;
    }

    @Override
    public final void FixedHuntingDelegate(Bundle bundle) {
        extractor.NodeSensorTransformed.BloodCountryCervical();
        // Bundle.getInt yields 0 when there is no error_code key.
        int extractionErrorCode = bundle.getInt("error_code");
        NikeCosmicCollapsed.TreeJumpedRectangular.BloodCountryCervical("onError(%d), retrying notifyModuleCompleted...",
                extractionErrorCode);
        // Retry with one attempt fewer until none are left.
        if (retries > 0) {
            // With retries 2 this call passes 1; a callback holding 0 only logs the error and
            // stops.
            extractor.MostPendingPresence(sessionId, packName, retries - 1);
        }
    }
}
