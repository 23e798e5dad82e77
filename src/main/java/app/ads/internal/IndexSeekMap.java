package app.ads.internal;

/** Maps seek times (in microseconds) to byte positions using the stream's seek table. */
public final class IndexSeekMap implements SeekMap {
    private final StreamMetadata track;
    private final long dataOffset;

    /**
     * @param track The stream metadata holding the seek table.
     * @param dataOffset The position added to each seek table offset.
     */
    public IndexSeekMap(StreamMetadata track, long dataOffset) {
        this.track = track;
        this.dataOffset = dataOffset;
    }

    /**
     * @param clipIndex The sample number to convert to a time.
     * @param offset An offset in bytes relative to {@link #dataOffset}.
     */
    private TimeUsPosition createSeekPoint(long clipIndex, long offset) {
        // Multiplies before dividing to keep precision. Example: sample 88200 at 44100 Hz gives
        // 2000000 us. A sampleRate of 0 throws ArithmeticException.
        long timeUs = (clipIndex * (long) 1000000) / (long) track.sampleRate;
        return new TimeUsPosition(timeUs, dataOffset + offset);
    }

    @Override
    public final BiPair getSeekPoints(long timeUs) {
        Assertions.checkNotNull(track.seekTable);
        StreamMetadata track = this.track;
        LongArrayPair positions = track.seekTable;
        long[] startClips = positions.starts;
        long[] endClips = positions.ends;
        // An index of -1 falls back to sample 0 at offset 0.
        int index = MathUtils.binarySearchFloor(startClips, track.getSampleNumber(timeUs), true, false);
        long startClip = index == -1 ? 0 : startClips[index];
        long endClip = index != -1 ? endClips[index] : 0;

        TimeUsPosition leftSeekPoint = createSeekPoint(startClip, endClip);
        // An exact hit or the last table entry returns the same point twice. Otherwise the next
        // entry bounds the seek on the right.
        if (leftSeekPoint.timeUs == timeUs || index == startClips.length - 1) {
            return new BiPair(leftSeekPoint, leftSeekPoint);
        } else {
            // With index -1 this reads entry 0.
            startClip = startClips[index + 1];
            endClip = endClips[index + 1];
            TimeUsPosition rightSeekPoint = createSeekPoint(startClip, endClip);
            return new BiPair(leftSeekPoint, rightSeekPoint);
        }
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return track.getDurationUs();
    }
}
