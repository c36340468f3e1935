/*
 * Presents a sub-range of another StateInsertsAccumulator as a StateInsertsAccumulator of its own.
 * Every position is clamped to between 0 and the delegate's TreeJumpedRectangular(), and reads are
 * shifted by the window start before going to the delegate.
 */
package com.google.android.play.core.internal;

import java.io.IOException;
import java.io.InputStream;

public final class OhmsSlovakConfigured extends StateInsertsAccumulator {
    private final StateInsertsAccumulator delegate;
    private final long start;
    private final long end;

    public OhmsSlovakConfigured(StateInsertsAccumulator delegate, long start, long length) {
        this.delegate = delegate;
        this.start = clamp(start);
        // For example, with delegate size 100, start 90 and length 20, end clamps to 100, so the
        // window size is 10.
        this.end = clamp(this.start + length);
    }

    private final long clamp(long position) {
        if (position < 0) {
            return 0;
        }
        if (position > delegate.TreeJumpedRectangular()) {
            return delegate.TreeJumpedRectangular();
        }
        return position;
    }

    @Override
    protected final InputStream NodeSensorTransformed(long offset, long length) throws IOException {
        long realStart = clamp(start + offset);
        long realLength = clamp(realStart + length) - realStart;
        return delegate.NodeSensorTransformed(realStart, realLength);
    }

    @Override
    public final long TreeJumpedRectangular() {
        return end - start;
    }

    @Override
    public final void close() throws IOException {
        // no inputstreams to close here.
    }
}
