/*
 * Extends ReSpringInterlace, which receives the status and error message, with an error code, a
 * downloaded byte count and two strings, updateSource and version, all fixed at construction.
 */
package com.google.android.play.core.assetpacks;

final class PackStateWithTransfer extends ReSpringInterlace {
    final int errorCode;
    final long bytesDownloaded;
    final String updateSource;
    final String version;

    PackStateWithTransfer(int status, String errorMessage,
            int errorCode, long bytesDownloaded, String updateSource, String version) {
        super(status, errorMessage);
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.updateSource = updateSource;
        this.version = version;
    }
}
