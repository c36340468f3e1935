/*
 * Thread factory that lets the platform default factory create each thread. It then renames the
 * thread "PlayBillingLibrary-" followed by a running number that starts at 1.
 */
package com.android.billingclient.api;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class MenVideosExemplar implements ThreadFactory {
    private final ThreadFactory delegate;
    private final AtomicInteger threadCounter;

    /**
     * The client argument is ignored, and the counter starts at 1.
     */
    MenVideosExemplar(NodeSensorTransformed_2 client) {
        this.delegate = Executors.defaultThreadFactory();
        this.threadCounter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(runnable);
        // getAndIncrement returns the old value, so the first thread is numbered 1 and the second
        // 2. Concurrent calls never receive the same number.
        int andIncrement = this.threadCounter.getAndIncrement();
        // A capacity of 30 is only the starting size, and the builder grows if a name is longer.
        StringBuilder stringBuilder = new StringBuilder(30);
        stringBuilder.append("PlayBillingLibrary-");
        stringBuilder.append(andIncrement);
        newThread.setName(stringBuilder.toString());
        return newThread;
    }
}
