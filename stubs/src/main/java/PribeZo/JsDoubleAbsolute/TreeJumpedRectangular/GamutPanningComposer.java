/*
 * Stand-in for the thread-pool library that the app calls under these renamed words (a named pool
 * built from a builder, with plain and callback-style tasks). The library is not served by the
 * registry this build uses; this replacement holds only the members the app calls.
 */
package PribeZo.JsDoubleAbsolute.TreeJumpedRectangular;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A fixed-size pool. Task callbacks run on the pool thread that ran the task.
 */
public class GamutPanningComposer implements Executor {

    private final ExecutorService pool;
    private final String name;
    private final StopTestingIterations_2 callback;

    private GamutPanningComposer(BloodCountryCervical_2 builder) {
        this.name = builder.name;
        this.callback = builder.callback;
        final int priority = builder.priority;
        final AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            thread.setPriority(Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority)));
            thread.setDaemon(true);
            return thread;
        };
        ThreadPoolExecutor executor = new ThreadPoolExecutor(builder.size, builder.size, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), factory);
        executor.allowCoreThreadTimeOut(true);
        this.pool = executor;
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(() -> run(command));
    }

    /**
     * Runs the callable and hands its result, or what it threw, to the task callback.
     */
    public <T> void TreeJumpedRectangular(final Callable<T> task, final PribeZo.JsDoubleAbsolute.TreeJumpedRectangular.BloodCountryCervical_2<T> result) {
        pool.execute(() -> run(() -> {
            T value;
            try {
                value = task.call();
            } catch (Throwable t) {
                if (result != null) {
                    result.PribeZo(t);
                }
                return;
            }
            if (result != null) {
                result.onSuccess(value);
            }
        }));
    }

    private void run(Runnable command) {
        String threadName = Thread.currentThread().getName();
        if (callback != null) {
            callback.StopTestingIterations(threadName);
        }
        try {
            command.run();
        } catch (Throwable t) {
            if (callback == null) {
                throw t;
            }
            callback.BloodCountryCervical(threadName, t);
            return;
        }
        if (callback != null) {
            callback.TreeJumpedRectangular(threadName);
        }
    }

    /**
     * Builds a pool: size, then name, priority and callback.
     */
    public static class BloodCountryCervical_2 {
        private final int size;
        private String name = "pool";
        private int priority = Thread.NORM_PRIORITY;
        private StopTestingIterations_2 callback;

        private BloodCountryCervical_2(int size) {
            this.size = size;
        }

        public static BloodCountryCervical_2 StopTestingIterations(int size) {
            return new BloodCountryCervical_2(size);
        }

        public BloodCountryCervical_2 ModesFailureAssociated(String name) {
            this.name = name;
            return this;
        }

        public BloodCountryCervical_2 WeakProtectVertically(int priority) {
            this.priority = priority;
            return this;
        }

        public BloodCountryCervical_2 AnonRebuildCurrently(StopTestingIterations_2 callback) {
            this.callback = callback;
            return this;
        }

        public GamutPanningComposer TreeJumpedRectangular() {
            return new GamutPanningComposer(this);
        }
    }
}
