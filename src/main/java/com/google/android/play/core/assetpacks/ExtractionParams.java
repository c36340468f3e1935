/*
 * Immutable group of a session id, a status and a provider, read directly through its final
 * fields.
 */
package com.google.android.play.core.assetpacks;

final class ExtractionParams {
    final int sessionId;

    final int status;

    final SoundMarkupImmediately provider;

    ExtractionParams(int sessionId, int status, SoundMarkupImmediately provider) {
        this.sessionId = sessionId;
        this.status = status;
        this.provider = provider;
    }
}
