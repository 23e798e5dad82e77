/*
 * Drives a seek to a target position by repeated search over a byte range held in an ax4
 * estimator. d starts a search for a target, and a is then called repeatedly. Each call either
 * skips forward in the input or sets positionHolder and returns 1 so the caller repositions the
 * input, until the range is within the tolerance or the source reports a match. c ends the search
 * by clearing the estimator, and e tells whether a search is pending.
 */
package okhttp3.internal;

public class ex4 {
    /**
     * Size of the byte range (end minus start) at or below which the search stops and settles on
     * the range start.
     */
    private final int d;
    protected final dx4 b;
    protected final yw4 a;
    /**
     * Search state for the current target; null when no seek is pending.
     */
    protected ax4 c;

    protected ex4(bx4 analyzer, dx4 source, long durationUs, long length, long lastFrameNum, long startOffset, long endFrameNum, long endOffset, int tolerance) {
        this.b = source;
        this.d = tolerance;
        this.a = new yw4(analyzer, durationUs, 0L, lastFrameNum, startOffset, endFrameNum, endOffset);
    }

    /**
     * Returns 0 when the input is already at position, else stores position in the holder and
     * returns 1 so the caller moves the input there.
     */
    protected static final int f(zx4 extractorInput, long position, bz4 positionHolder) {
        if (position == extractorInput.l()) {
            return 0;
        }
        positionHolder.a = position;
        return 1;
    }

    /**
     * Skips forward only for short distances: with the input at 400, position 1000 skips 600 bytes
     * and returns true, while position 300 (behind) or more than 262144 bytes ahead returns false.
     */
    protected static final boolean g(zx4 extractorInput, long position) {
        long distance = position - extractorInput.l();
        if (distance < 0 || distance > 262144) {
            return false;
        }
        ((ix4) extractorInput).p((int) distance, false);
        return true;
    }

    /**
     * Requires d to have set an estimator first. Each pass reads start f, probe h and end g, then
     * either finishes or asks b to examine data at the probe. Results -2 and -1 update the
     * estimator and loop again, -3 settles on the probe, and any other status settles on the
     * position the result reports.
     */
    public final int a(zx4 extractorInput, bz4 positionHolder) {
        while (true) {
            ax4 estimator = this.c;
            h38.b(estimator);
            long start = estimator.f;
            long pad = estimator.h;
            long end = estimator.g;
            // Example: tolerance 100000 with start 0 and end 50000 gives 50000 <= 100000, so the
            // search ends at 0.
            if (end - start <= this.d) {
                c(false, start);
                return f(extractorInput, start, positionHolder);
            }
            // If the probe cannot be reached by a short forward skip, the caller is asked to seek
            // there; the next call then finds the input at the probe.
            if (!g(extractorInput, pad)) {
                return f(extractorInput, pad, positionHolder);
            }
            // r is called on the input before b examines it, so b starts from the current probe
            // position.
            extractorInput.r();
            cx4 result = this.b.a(extractorInput, estimator.b);
            int status = cx4.a(result);
            if (status == -3) {
                c(false, pad);
                return f(extractorInput, pad, positionHolder);
            }
            if (status == -2) {
                ax4.h(estimator, cx4.c(result), cx4.b(result));
            } else if (status != -1) {
                // Skips to the reported position when it is close enough; f then returns 0 or asks
                // for a seek if the skip was not possible.
                g(extractorInput, cx4.b(result));
                c(true, cx4.b(result));
                return f(extractorInput, cx4.b(result), positionHolder);
            } else {
                ax4.g(estimator, cx4.c(result), cx4.b(result));
            }
        }
    }

    public final ez4 b() {
        return this.a;
    }

    /**
     * Clears the search state so e reports false, and tells b through z.
     */
    protected final void c(boolean found, long position) {
        this.c = null;
        this.b.z();
    }

    /**
     * A new estimator is made only for a new target, so repeated calls with the same target keep
     * the progress of the running search.
     */
    public final void d(long target) {
        ax4 estimator = this.c;
        if (estimator == null || estimator.a != target) {
            yw4 seekMap = this.a;
            this.c = new ax4(target, seekMap.g(target), 0L, yw4.e(seekMap), yw4.f(seekMap), yw4.d(seekMap), yw4.c(seekMap));
        }
    }

    public final boolean e() {
        return this.c != null;
    }
}
