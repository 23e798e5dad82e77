/*
 * Seek map over a span split into equal segments of format.d units, starting at minUs. o() always
 * reports true, and u() returns segmentStartTime of the segment count. a() clamps a requested
 * position to a segment index and returns that segment's time and offset. When the chosen segment
 * starts before the requested position and is not the last one, it also returns the following
 * segment.
 */
package okhttp3.internal;

import java.math.RoundingMode;

final class b85 implements ez4 {

    public b85(y75 seekFormat, int timeScale, long minUs, long maxUs) {
        format = seekFormat;
        this.timeScale = timeScale;
        startOffset = minUs;
        // For example, minUs 1000, maxUs 5000 and format.d 1000 give 4 segments, indices 0 to 3.
        segmentCount = (maxUs - minUs) / seekFormat.d;
        durationUs = segmentStartTime(segmentCount);
    }

    @Override
    public final boolean o() {
        return true;
    }

    @Override
    public final long u() {
        return durationUs;
    }

    @Override
    public final cz4 a(long offset) {
        long segmentIndex = Math.max(0L, Math.min((offset * format.c) / ((long) timeScale * 1000000L), segmentCount - 1L));

        long segmentOffset = format.d * segmentIndex;
        long timeUs = segmentStartTime(segmentIndex);
        fz4 first1 = new fz4(timeUs, startOffset + segmentOffset);

        if ((timeUs < offset) && (segmentIndex != segmentCount - 1L)) {
            long idx2 = segmentIndex + 1L;
            long nextOffset = startOffset + idx2 * format.d;
            fz4 first2 = new fz4(segmentStartTime(idx2), nextOffset);
            return new cz4(first1, first2);
        } else {
            return new cz4(first1, first1);
        }
    }

    private final long segmentStartTime(long segmentIndex) {
        return h89.G(segmentIndex * timeScale, 1000000L, format.c, RoundingMode.FLOOR);
    }

    private final y75 format;
    private final int timeScale;
    private final long startOffset;
    private final long segmentCount;
    private final long durationUs;
}
