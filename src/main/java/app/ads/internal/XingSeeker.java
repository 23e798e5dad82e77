/*
 * Maps between playback time and byte position for an MPEG audio stream, using a Xing header's
 * frame count and an optional 100-entry table. create parses the header and returns null when the
 * frame count is absent or zero. Without the table, every seek lands just after the header frame
 * and every position maps to time 0. With the table, getSeekPoints and getTimeUs interpolate
 * linearly between neighbouring entries, each of which runs from 0 to 255 out of 256.
 */
package app.ads.internal;

import java.math.RoundingMode;

final class XingSeeker implements SeekMap {
    /**
     * Holds the duration in microseconds computed in create; seek times are clamped to it.
     */
    private final long dataSize;
    private final long dataStart;
    private final long endPosition;
    private final int frameSize;
    /**
     * Byte length read from the header, or -1 when the header carries no table.
     */
    private final long frameCount;
    private final long[] tocTable;

    @Override
    public final long getDataSize() {
        return this.dataSize;
    }

    @Override
    public final boolean isSeekable() {
        return this.tocTable != null;
    }

    private XingSeeker(long dataStart, int frameSize, long dataSize, long frameCount, long[] tocTable) {
        this.dataStart = dataStart;
        this.frameSize = frameSize;
        this.dataSize = dataSize;
        this.tocTable = tocTable;
        this.frameCount = frameCount;
        // The end position is the data start plus that byte length, or -1 when the length is
        // unknown.
        this.endPosition = frameCount != -1 ? dataStart + frameCount : -1;
    }

    public static XingSeeker create(long inputLength, long position, MpegAudioHeader mpegAudioHeader, ParsableByteArray frame) {
        int headerSize = mpegAudioHeader.samplesPerFrame;
        int sampleRate = mpegAudioHeader.sampleRate;
        int flags = frame.readInt();
        if ((flags & 1) != 1) {
            return null;
        }
        int frames = frame.readUnsignedIntToInt();
        // Zero frames would give a zero duration, which getSeekPoints divides by, so such headers
        // are rejected.
        if (frames == 0) {
            return null;
        }
        long sampleCount = (long) frames;
        // Duration is frames times samples per frame times one million, divided by the sample rate
        // and floored. For example, 1000 frames of 1152 samples at 44100 Hz give 26,122,448.
        long dataSize = MathUtils.multiplyDivide(sampleCount, ((long) headerSize) * 1000000, (long) sampleRate, RoundingMode.FLOOR);
        // The byte length and the table are read only when both bits 2 and 4 are set; otherwise
        // the seeker keeps the duration but cannot seek.
        if ((flags & 6) != 6) {
            return new XingSeeker(position, mpegAudioHeader.frameSize, dataSize, -1, (long[]) null);
        }
        long frameCount = frame.readUnsignedInt();
        // Each entry is an unsigned byte from 0 to 255 that gives, out of 256, the byte position
        // reached at that percent of the duration.
        long[] tocTable = new long[100];
        for (int i = 0; i < 100; i++) {
            tocTable[i] = (long) frame.readUnsignedByte();
        }
        // A known input length that disagrees with start plus byte length only logs a warning; the
        // header values are still used.
        if (!(inputLength == -1 || inputLength == position + frameCount)) {
            Logger3.warn("XingSeeker", "XING data size mismatch: " + inputLength + ", " + (position + frameCount));
        }
        return new XingSeeker(position, mpegAudioHeader.frameSize, dataSize, frameCount, tocTable);
    }

    /**
     * Converts a table index to its time: index 25 of a 40,000,000 us duration gives 10,000,000
     * us.
     */
    private long tocToPosition(int tocIndex) {
        return (this.dataSize * ((long) tocIndex)) / 100;
    }

    @Override
    public final long getEndPosition() {
        return this.endPosition;
    }

    @Override
    public final BiPair getSeekPoints(long timeUs) {
        double d = 0.0d;
        // Without a table, the only seek point is time 0 at the first byte after the header frame.
        if (!isSeekable()) {
            SeekPoint point = new SeekPoint(0, this.dataStart + ((long) this.frameSize));
            return new BiPair(point, point);
        }
        long clampedTimeUs = Math.max(0, Math.min(timeUs, this.dataSize));
        // The clamped time becomes a percent of the duration, from 0 to 100.
        double percent = (((double) clampedTimeUs) * 100.0d) / ((double) this.dataSize);
        // The two ends map straight to 0 and 256. In between, the entry at the integer percent is
        // interpolated toward the next entry, with 256 used after index 99.
        if (percent <= 0.0d) {
            d = 0.0d;
        } else if (percent >= 100.0d) {
            d = 256.0d;
        } else {
            int index = (int) percent;
            long[] tocValuesTable = this.tocTable;
            Assertions.checkNotNull(tocValuesTable);
            int i = index;
            double aDouble = (double) tocValuesTable[index];
            double bDouble = i == 99 ? 256.0d : (double) tocValuesTable[i + 1];
            double pDouble = (double) i;
            Double.isNaN(pDouble);
            Double.isNaN(aDouble);
            Double.isNaN(aDouble);
            // For example, percent 50.5 with entries 128 and 130 gives 129.
            d = aDouble + ((percent - pDouble) * (bDouble - aDouble));
        }
        double fraction = d / 256.0d;
        // The fraction of 256 scales the byte length, and the result is clamped to at least
        // frameSize and at most length minus one, so the seek never lands inside the header frame
        // or past the end.
        SeekPoint point2 = new SeekPoint(clampedTimeUs, this.dataStart + Math.max(((long) this.frameSize), Math.min(Math.round(fraction * ((double) this.frameCount)), this.frameCount - 1)));
        return new BiPair(point2, point2);
    }

    @Override
    public final long getTimeUs(long position) {
        long relativePosition;
        // Positions inside the header frame, and every position when there is no table, map to
        // time 0.
        if (!isSeekable() || (relativePosition = position - this.dataStart) <= ((long) this.frameSize)) {
            return 0;
        }
        long[] tocValuesTable = this.tocTable;
        Assertions.checkNotNull(tocValuesTable);
        long[] locals = tocValuesTable;
        double d = (double) relativePosition;
        double pDouble = d * 256.0d;
        long count = this.frameCount;
        Double.isNaN(d);
        Double.isNaN((double) count);
        // Scales the relative position to the table's 0 to 256 range: 5,000 bytes out of 20,000
        // gives 64.
        double scaledPosition = pDouble / ((double) count);
        // Finds, by binary search on the table values, the index of the entry to interpolate from.
        int tocIndex = MathUtils.binarySearch(locals, (long) scaledPosition, true, true);
        long previousPosition = tocToPosition(tocIndex);
        double previousPercent = (double) locals[tocIndex];
        long nextPosition = tocToPosition(tocIndex + 1);
        // After index 99 the next entry is taken as 256, and tocToPosition(100) gives the full
        // duration.
        double nextPercent = tocIndex == 99 ? 256.0d : (double) locals[tocIndex + 1];
        // Equal neighbouring entries would divide by zero, so the segment's start time is returned
        // instead.
        if (!(previousPercent == nextPercent)) {
            Double.isNaN(previousPercent);
            double pDouble2 = scaledPosition - previousPercent;
            double sDouble = nextPercent - previousPercent;
            Double.isNaN(sDouble);
            double interpolatedFraction = pDouble2 / sDouble;
            double pDouble3 = (double) (nextPosition - previousPosition);
            Double.isNaN(pDouble3);
            // The time is interpolated linearly between the times of the two indices, by where the
            // scaled position falls between their entries.
            return previousPosition + Math.round(interpolatedFraction * pDouble3);
        }
        return previousPosition;
    }
}
