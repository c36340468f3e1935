/*
 * Declares the calls made against a pack service: void notifications keyed by session id, pack
 * name, slice id and chunk number, plus queries that return StopTestingIterations_2 results for
 * pack states, pack extras and a chunk's ParcelFileDescriptor.
 */
package com.google.android.play.core.assetpacks;

import android.os.ParcelFileDescriptor;

import java.util.List;
import java.util.Map;

interface AssetPackManagerService {

    void notifyModuleCompleted(String packName);

    void notifySessionStatus(int sessionId, String packName);

    void notifySessionFailed(int sessionId);

    void notifyChunkTransferred(int sessionId, String packName, String sliceId,
            int chunkNumber);

    com.google.android.play.core.tasks.StopTestingIterations_2<JsDoubleAbsolute_2> getPackStates(
            List<String> tags, FlushWritingSeventeen bundle,
            Map<String, Long> chunkCrcByteIndex);

    com.google.android.play.core.tasks.StopTestingIterations_2<JsDoubleAbsolute_2> getPackStatesForPacks(
            List<String> moduleNames, List<String> selectedModuleNames,
            Map<String, Long> chunkCrcByteIndex);

    com.google.android.play.core.tasks.StopTestingIterations_2<List<String>> getPackExtras(Map<String, Long> chunkCrcByteIndex);

    void cancelDownloads(List<String> moduleNames);

    /**
     * Addresses a chunk with the same session id, pack name, slice id and chunk number that
     * notifyChunkTransferred reports.
     */
    com.google.android.play.core.tasks.StopTestingIterations_2<ParcelFileDescriptor> getChunkFileDescriptor(
            int sessionId, String moduleName, String sliceId, int chunkNumber);

    void sync();
}
