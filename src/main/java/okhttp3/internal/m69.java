/*
 * Maps incoming media timestamps to output timestamps by a fixed offset, chosen on the first
 * adjusted sample so that this sample lands on a configured first sample time. reset sets that
 * first time. With Long.MAX_VALUE the offset is fixed at 0 and times pass through unchanged;
 * otherwise the offset stays at the sentinel -9223372036854775807 until adjustTimestamp sets it.
 * toAdjustedTimestamp feeds adjustTimestamp from 33-bit 90 kHz clock values, and
 * getLastAdjustedTimestamp reports the last result. All state is read and written under this
 * object's monitor.
 */
package okhttp3.internal;

import java.util.Objects;

public final class m69 {

    /**
     * Read only when the first sample time is 9223372036854775806; requireNonNull throws if the
     * calling thread has no value set.
     */
    private final ThreadLocal lastTimestamp = new ThreadLocal<>();
    private long firstSampleTimestampUs;
    private long lastSampleTimestampUs;
    private long timestampOffsetUs;

    // The argument sets the first sample time; Long.MAX_VALUE turns adjustment off.
    public m69(long firstSampleTimestampUs) {
        reset(firstSampleTimestampUs);
    }

    public final long adjustTimestamp(long fixedUs) {
        synchronized (this) {
            if (!isOffsetInitialized()) {
                long sampleTimeUs = firstSampleTimestampUs;
                // This value means the first timestamp comes from the thread-local value.
                if (sampleTimeUs == 9223372036854775806L) {
                    Long l = (Long) lastTimestamp.get();
                    Objects.requireNonNull(l);
                    sampleTimeUs = l;
                }
                // For example, a first time of 1000000 and an incoming 400 give an offset of
                // 999600, so that sample maps to 1000000.
                timestampOffsetUs = sampleTimeUs - fixedUs;
                // Wakes any threads waiting on this object's monitor.
                notifyAll();
            }
            lastSampleTimestampUs = fixedUs;
            return fixedUs + timestampOffsetUs;
        }
    }

    public final synchronized long getLastAdjustedTimestamp() {
        long sampleTimeUs;
        sampleTimeUs = lastSampleTimestampUs;
        // Before any sample, this falls back to getLastTimestamp, which may itself return the
        // sentinel.
        if (sampleTimeUs != -9223372036854775807L) {
            sampleTimeUs += timestampOffsetUs;
        } else {
            sampleTimeUs = getLastTimestamp();
        }
        return sampleTimeUs;
    }

    /**
     * Returns the configured first sample time, or the sentinel when that time is Long.MAX_VALUE
     * or 9223372036854775806.
     */
    public final long getLastTimestamp() {
        long sampleTimeUs;
        synchronized (this) {
            sampleTimeUs = firstSampleTimestampUs;
            if (sampleTimeUs == Long.MAX_VALUE || sampleTimeUs == 9223372036854775806L) {
                return -9223372036854775807L;
            }
        }
        return sampleTimeUs;
    }

    public final long getTimestampOffset() {
        long offsetUs;
        synchronized (this) {
            offsetUs = timestampOffsetUs;
        }
        return offsetUs;
    }

    public final boolean isOffsetInitialized() {
        synchronized (this) {
            return timestampOffsetUs != -9223372036854775807L;
        }
    }

    public final void reset(long firstSampleTimestampUs) {
        synchronized (this) {
            this.firstSampleTimestampUs = firstSampleTimestampUs;
            timestampOffsetUs = firstSampleTimestampUs == Long.MAX_VALUE ? 0L : -9223372036854775807L;
            lastSampleTimestampUs = -9223372036854775807L;
        }
    }

    // Converts a 33-bit 90 kHz timestamp, picking the wrap-around closest to the last sample.
    public final synchronized long toAdjustedTimestamp(long timeUs) {
        long adjustTimestamp;
        if (timeUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long lastUs = lastSampleTimestampUs;
        long timeUsBase = timeUs;
        if (lastUs != -9223372036854775807L) {
            // Example: a last sample of 1000000 us is 90000 ticks, and wrapAroundCount is (90000 +
            // 2^32) / 2^33 = 0. An input of 90090 therefore stays 90090 and maps to 1001000 us
            // before the offset.
            long lastSampleTimestamp = (lastUs * 90000) / 1000000;
            long wrapAroundCount = (lastSampleTimestamp + 4294967296L) / 8589934592L;
            long previousWrapTimestamp = ((wrapAroundCount - 1) * 8589934592L) + timeUs;
            timeUsBase = (wrapAroundCount * 8589934592L) + timeUs;
            if (Math.abs(previousWrapTimestamp - lastSampleTimestamp) < Math.abs(timeUsBase - lastSampleTimestamp)) {
                timeUsBase = previousWrapTimestamp;
            }
        }
        adjustTimestamp = adjustTimestamp((timeUsBase * 1000000) / 90000);
        return adjustTimestamp;
    }
}
