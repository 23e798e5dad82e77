/*
 * Estimates a value for a fixed position by linear interpolation between a start and an end
 * (position, value) pair, held back by a smoothing amount. The estimate is computed in the
 * constructor and recomputed whenever setStart or setEnd replaces one end of the range; position
 * itself never changes after construction.
 */
package app.ads.internal;

public final class ProgressEstimator {
    final long startTime;
    final long position;
    private long positionEnd;
    private long positionStart;
    long valueEnd;
    long valueStart;
    private final long smoothing;
    long estimate;

    protected ProgressEstimator(long time, long position, long positionStart, long positionEnd, long valueStart, long valueEnd, long smoothing) {
        this.startTime = time;
        this.position = position;
        // The start position always begins at zero; the passed value is not used.
        this.positionStart = 0L;
        this.positionEnd = positionEnd;
        this.valueStart = valueStart;
        this.valueEnd = valueEnd;
        this.smoothing = smoothing;
        this.estimate = computeTarget(position, 0L, this.positionEnd, valueStart, this.valueEnd, smoothing);
    }

    /**
     * Interpolates in float, subtracts smoothing plus a twentieth of the raw step, then clamps to
     * startValue..endValue-1. For position 50 on 0..100, values 0..1000 and smoothing 10: step
     * 500, then 500-10-25 = 465. If either range spans one unit or less, startValue is returned.
     */
    protected static long computeTarget(long position, long startPosition, long endPosition, long startValue, long endValue, long smoothing) {
        if (startValue + 1 < endValue && startPosition + 1 < endPosition) {
            long estimated = (long) (((float) (position - startPosition)) * (((float) (endValue - startValue)) / ((float) (endPosition - startPosition))));
            return Math.max(startValue, Math.min(startValue + estimated - smoothing - estimated / 20, endValue - 1));
        }
        return startValue;
    }

    static void setEnd(ProgressEstimator progressEstimator, long endPosition, long endValue) {
        progressEstimator.positionEnd = endPosition;
        progressEstimator.valueEnd = endValue;
        progressEstimator.update();
    }

    static void setStart(ProgressEstimator progressEstimator, long startPosition, long startValue) {
        progressEstimator.positionStart = startPosition;
        progressEstimator.valueStart = startValue;
        progressEstimator.update();
    }

    private final void update() {
        this.estimate = computeTarget(this.position, this.positionStart, this.positionEnd, this.valueStart, this.valueEnd, this.smoothing);
    }
}
