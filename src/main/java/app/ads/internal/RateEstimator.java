/*
 * Estimates a steady frame rate from presentation timestamps using two SampleWindows. The primary
 * window gives the current estimate. While it is not ready, the secondary window collects
 * consecutive timestamps, and the two windows swap once the secondary becomes ready. Timestamps go
 * in through update. The rate and period getters return -1 or -9223372036854775807 until isReady
 * is true.
 */
package app.ads.internal;

final class RateEstimator {
    private SampleWindow primaryWindow;
    private boolean stable;
    private SampleWindow secondaryWindow;
    private long lastTimestamp;
    private int frameCount;

    public RateEstimator() {
        primaryWindow = new SampleWindow();
        secondaryWindow = new SampleWindow();
        // lastTimestamp starts unset, so the first update never seeds the secondary window.
        lastTimestamp = -9223372036854775807L;
    }

    public final float getFrameRate() {
        if (primaryWindow.isReady()) {
            // Rate is 1e9 divided by the median period, e.g. a median of 40,000,000 gives 25.0.
            return (float) (1.0E9d / (double) primaryWindow.getMedianPeriod());
        }
        return -1.0f;
    }

    public final int getSampleCount() {
        return frameCount;
    }

    public final long getMedianPeriod() {
        if (primaryWindow.isReady()) {
            return primaryWindow.getMedianPeriod();
        }
        return -9223372036854775807L;
    }

    public final long getMaxPeriod() {
        if (primaryWindow.isReady()) {
            return primaryWindow.getMaxPeriod();
        }
        return -9223372036854775807L;
    }

    public final void update(long presentationTimeUs) {
        primaryWindow.addTimestamp(presentationTimeUs);
        if (primaryWindow.isReady()) {
            // A ready primary makes any partial secondary collection stale, so the next non-ready
            // update restarts it.
            stable = false;
        } else if (lastTimestamp != -9223372036854775807L) {
            // Re-seeds the secondary window with the previous timestamp when it was idle or its
            // last sample was an outlier, so it restarts from a fresh pair of timestamps.
            if (!stable || secondaryWindow.isLastSampleOutlier()) {
                secondaryWindow.reset();
                secondaryWindow.addTimestamp(lastTimestamp);
            }
            stable = true;
            secondaryWindow.addTimestamp(presentationTimeUs);
        }
        // Once the secondary is ready it replaces the primary, and the old primary is reused as
        // the next secondary.
        if (stable && secondaryWindow.isReady()) {
            SampleWindow temp = primaryWindow;
            primaryWindow = secondaryWindow;
            secondaryWindow = temp;
            stable = false;
        }
        lastTimestamp = presentationTimeUs;
        // Counts consecutive updates after which the primary was not ready; it drops to 0 as soon
        // as the primary is ready after an update.
        frameCount = primaryWindow.isReady() ? 0 : frameCount + 1;
    }

    public final void reset() {
        primaryWindow.reset();
        secondaryWindow.reset();
        stable = false;
        lastTimestamp = -9223372036854775807L;
        frameCount = 0;
    }

    public final boolean isReady() {
        return primaryWindow.isReady();
    }
}
