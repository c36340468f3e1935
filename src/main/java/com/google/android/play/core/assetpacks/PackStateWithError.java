/*
 * Adds an error code and a downloaded byte count to a ReSpringInterlace, whose constructor
 * receives the status and error message.
 */
package com.google.android.play.core.assetpacks;

final class PackStateWithError extends ReSpringInterlace {
    final int errorCode;
    final long bytesDownloaded;

    PackStateWithError(int status, String errorMessage,
            int errorCode, long bytesDownloaded) {
        super(status, errorMessage);
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
    }
}
