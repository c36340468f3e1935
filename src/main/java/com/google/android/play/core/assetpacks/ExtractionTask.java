/*
 * Runnable that, when run, passes only the session id from its parameters to the session manager;
 * status and provider are not read here.
 */
package com.google.android.play.core.assetpacks;

final class ExtractionTask implements Runnable {

    private final HairVisitsInternet sessionManager;
    private final ExtractionParams params;

    ExtractionTask(HairVisitsInternet sessionManager, ExtractionParams params) {
        this.sessionManager = sessionManager;
        this.params = params;
    }

    @Override
    public final void run() {
        sessionManager.AnonRebuildCurrently(params.sessionId);
    }
}
