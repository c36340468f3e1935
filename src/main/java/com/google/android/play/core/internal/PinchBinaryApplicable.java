/*
 * Installs split APKs handed over as content-URI intents while the app runs in SplitCompat mode.
 * TreeJumpedRectangular checks the mode on the calling thread, then queues a BytesMotionEvaluation
 * built from this object, the intents and the callback. access$6200 runs ingest and turns its
 * result into a callback. ingest holds an exclusive lock on the file from paths.JsDoubleAbsolute()
 * for the whole copy, decompress and rename sequence. access$4900 separately reports whether
 * FinDisposeVolatile.PribeZo(context) passes the TreeJumpedRectangular_2 check.
 */
package com.google.android.play.core.internal;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;

import androidx.annotation.Nullable;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class PinchBinaryApplicable implements com.google.android.play.core.splitinstall.RangeCursorsTomorrow {
    final Context context;
    /**
     * Supplies every location ingest uses: the lock file, each split's target and skip-marker
     * files, the directory that is listed, and each file's rename target.
     */
    private final com.google.android.play.core.splitcompat.StopTestingIterations_2 paths;
    final MemFactoryDecompress decompressor;
    private final Executor executor;
    private final com.google.android.play.core.splitcompat.FinDisposeVolatile dispatcher;

    public PinchBinaryApplicable(
            Context context,
            Executor executor,
            MemFactoryDecompress decompressor,
            com.google.android.play.core.splitcompat.StopTestingIterations_2 paths,
            com.google.android.play.core.splitcompat.FinDisposeVolatile dispatcher) {
        this.context = context;
        this.paths = paths;
        this.decompressor = decompressor;
        this.executor = executor;
        this.dispatcher = dispatcher;
    }

    /**
     * Reports -12 through the callback when the check returns false or throws, and otherwise calls
     * a().
     */
    static void access$4900(PinchBinaryApplicable applicable,
            com.google.android.play.core.splitinstall.MealArraysParticipants participants) {
        boolean loaded;
        try {
            loaded = com.google.android.play.core.splitcompat.TreeJumpedRectangular_2.TreeJumpedRectangular(
                    com.google.android.play.core.splitcompat.FinDisposeVolatile.PribeZo(applicable.context));
        } catch (Exception e) {
            participants.TreeJumpedRectangular(-12);
            return;
        }
        if (!loaded) {
            participants.TreeJumpedRectangular(-12);
            return;
        }
        participants.a();
    }

    /**
     * Copies the given splits into place and extracts them while holding the file lock.
     * Returns null when the lock is held elsewhere, otherwise 0 or an error code.
     */
    @Nullable
    @com.google.android.play.core.splitinstall.OhmsSlovakConfigured.TreeJumpedRectangular_2
    final Integer ingest(List<Intent> intents) {
        try {
            // Mode rw creates the lock file if it is absent; the channel is only used for locking.
            FileChannel channel = new RandomAccessFile(paths.JsDoubleAbsolute(), "rw").getChannel();
            Integer result = null;
            try {
                FileLock lock = null;
                try {
                    // tryLock returns null when another process holds the lock, and it throws
                    // OverlappingFileLockException when this JVM already holds it. In either case
                    // lock stays null, nothing is copied and null is returned.
                    lock = channel.tryLock();
                } catch (OverlappingFileLockException ex) {
                }

                if (lock != null) {
                    int status = 0;
                    try {
                        Iterator<Intent> it = intents.iterator();
                        // Copy each split that is not already present with the same length.
                        while (it.hasNext()) {
                            Intent intent = it.next();
                            String splitId = intent.getStringExtra("split_id");
                            AssetFileDescriptor afd =
                                    context.getContentResolver().openAssetFileDescriptor(intent.getData(), "r");
                            File splitFile = paths.BloodCountryCervical(splitId);
                            boolean splitFileExists = splitFile.exists();
                            // The condition reduces to this: the target exists with exactly the
                            // descriptor's length, or the PribeZo(splitId) file exists. For
                            // example, an existing 1000-byte file is skipped against a 1000-byte
                            // descriptor, while an 800-byte one is overwritten. An unknown
                            // descriptor length (-1) never matches.
                            if (((!splitFileExists || splitFile.length() == afd.getLength()) && splitFileExists)
                                    || paths.PribeZo(splitId).exists()) {
                                afd.close();
                                continue;
                            }

                            InputStream is = new BufferedInputStream(afd.createInputStream());
                            try {
                                OutputStream fos = new FileOutputStream(splitFile);
                                try {
                                    byte[] buffer = new byte[4096];
                                    int read;
                                    while ((read = is.read(buffer)) > 0) {
                                        fos.write(buffer, 0, read);
                                    }
                                } catch (Throwable t) {
                                    // If closing fails after a copy error, both throwables go to
                                    // CfGreaterOfficial.TreeJumpedRectangular and the copy error
                                    // is rethrown; the catch further down turns it into -13.
                                    try {
                                        fos.close();
                                    } catch (Throwable t2) {
                                        com.google.android.play.core.internal.CfGreaterOfficial.TreeJumpedRectangular(t, t2);
                                    }
                                    throw t;
                                }
                                fos.close();
                            } catch (Throwable th) {
                                try {
                                    is.close();
                                } catch (Throwable th2) {
                                    com.google.android.play.core.internal.CfGreaterOfficial.TreeJumpedRectangular(th, th2);
                                }
                                throw th;
                            }
                            is.close();
                        }

                        File[] apkFiles = paths.AnonRebuildCurrently().listFiles();

                        boolean extracted;
                        try {
                            // && runs the second decompressor step only when the first returns
                            // true; a false result or any exception gives -11, and nothing is
                            // renamed.
                            extracted = decompressor.TreeJumpedRectangular(apkFiles)
                                    && decompressor.BloodCountryCervical(apkFiles);
                        } catch (Exception ex) {
                            extracted = false;
                        }

                        if (!extracted) {
                            status = -11;
                        } else {
                            // The files are listed again after decompression, sorted by path and
                            // renamed from last to first, so b.apk goes before a.apk. A failed
                            // rename sets -13, but the loop still tries the rest. A null listing
                            // makes the sort throw, which also ends as -13.
                            File[] sortedFiles = paths.AnonRebuildCurrently().listFiles();
                            Arrays.sort(sortedFiles);
                            for (int i = sortedFiles.length - 1; i >= 0; i--) {
                                File from = sortedFiles[i];
                                File to = paths.StopTestingIterations(from);
                                if (!from.renameTo(to)) {
                                    status = -13;
                                }
                            }
                        }
                    } catch (Exception ex) {
                        // Any exception while opening a descriptor, copying or renaming ends the
                        // batch with -13; the lock is still released below.
                        status = -13;
                    }
                    result = status;
                    lock.release();
                }
            } catch (Throwable t) {
                // Closing the channel on an escaping throwable also releases any lock still held
                // on it.
                try {
                    channel.close();
                } catch (Throwable t2) {
                    com.google.android.play.core.internal.CfGreaterOfficial.TreeJumpedRectangular(t, t2);
                }
                throw t;
            }
            channel.close();
            return result;
        } catch (Exception ex) {
            // A failure to open the lock file, or anything rethrown from the block above, maps to
            // -13.
            return -13;
        }
    }

    static void access$6200(PinchBinaryApplicable applicable, List list,
            com.google.android.play.core.splitinstall.MealArraysParticipants participants) {
        // null means the lock was busy, so no callback is made at all; 0 calls b(), and any other
        // code, such as -11, goes to TreeJumpedRectangular.
        Integer result = applicable.ingest(list);
        if (result == null) {
            return;
        }
        if (result.intValue() == 0) {
            participants.b();
            return;
        }
        participants.TreeJumpedRectangular(result);
    }

    @Override
    public final void TreeJumpedRectangular(List<Intent> pending,
            com.google.android.play.core.splitinstall.MealArraysParticipants t) {
        // The mode check runs on the caller's thread, so a call outside SplitCompat mode throws at
        // once instead of inside the executor task.
        if (!com.google.android.play.core.splitcompat.TreeJumpedRectangular_2.BloodCountryCervical()) {
            throw new IllegalStateException("Ingestion should only be called in SplitCompat mode.");
        }
        executor.execute(new BytesMotionEvaluation(this, pending, t));
    }
}
