package okhttp3.internal;

import java.math.RoundingMode;

/**
 * Seek map built from a VBRI table. c() parses the table into parallel arrays of times and byte
 * positions, and the lookups search those arrays through h89.q. a() brackets a time with one or
 * two table points, and b() maps a position back to a time. o() always reports seekable, and u()
 * and A() give the duration and the data end.
 */
final class b35 implements a35 {
    // seek table times in microseconds
    private final long[] a;
    // seek table byte positions
    private final long[] b;
    // duration in microseconds
    private final long c;
    // position where the audio data ends
    private final long d;

    private b35(long[] timesUs, long[] positions, long durationUs, long dataEndPosition) {
        this.a = timesUs;
        this.b = positions;
        this.c = durationUs;
        this.d = dataEndPosition;
    }

    /**
     * Returns null when the frame count is not positive or the entry size is outside 1 to 4. The
     * frame is read from offset 10 and skips 2 bytes after the three table header fields.
     */
    public static b35 c(long inputLength, long position, sy4 mpegAudioHeader, a09 frame) {
        int segmentSize;
        frame.h(10);
        int numFrames = frame.o();
        if(numFrames <= 0) {
            return null;
        }

        int sampleRate = mpegAudioHeader.d;
        // Sample rates of 32000 Hz or more use 1152 samples per frame, lower rates use 576.
        int samplesPerFrame = sampleRate >= 0x7D00 ? 0x480 : 0x240;
        long durationUs = h89.G(numFrames, 1000000 * ((long)samplesPerFrame), sampleRate, RoundingMode.FLOOR);
        int numTableEntries = frame.y();
        int scale = frame.y();
        int entrySize = frame.y();
        frame.h(2);
        long firstFramePosition = mpegAudioHeader.c + position;
        long[] timesUs = new long[numTableEntries];
        long[] positions = new long[numTableEntries];
        int i;
        for(i = 0; i < numTableEntries; ++i) {
            // Times are spread evenly; with 10 entries over 2612244 us, entry 3 lands at 783673
            // us.
            timesUs[i] = (((long)i)) * durationUs / (((long)numTableEntries));
            // Each entry records the running position before its segment is added, but never
            // earlier than the first frame after the header.
            positions[i] = Math.max(position, firstFramePosition);
            switch(entrySize) {
                case 1: {
                    segmentSize = frame.u();
                    break;
                }
                case 2: {
                    segmentSize = frame.y();
                    break;
                }
                case 3: {
                    segmentSize = frame.w();
                    break;
                }
                case 4: {
                    segmentSize = frame.x();
                    break;
                }
                default: {
                    return null;
                }
            }

            // The stored size is multiplied by scale; size 400 with scale 2 advances 800 bytes.
            position += ((long)segmentSize) * ((long)scale);
        }

        // A mismatch is only logged, and the summed position still becomes the data end.
        if(inputLength != -1L && inputLength != position) {
            xo8.f("VbriSeeker", "VBRI data size mismatch: " + inputLength + ", " + position);
        }

        return new b35(timesUs, positions, durationUs, position);
    }

    @Override
    public long A() {
        return this.d;
    }

    @Override
    public cz4 a(long timeUs) {
        fz4 nextSeekPoint;
        long[] timesUs = this.a;
        int tableIndex = h89.q(timesUs, timeUs, true, true);
        fz4 seekPoint = new fz4(timesUs[tableIndex], this.b[tableIndex]);
        // When the found entry lies before the requested time and is not the last one, the next
        // entry is returned as a second bracketing point; otherwise both points are the same
        // entry.
        if(seekPoint.a < timeUs && tableIndex != timesUs.length - 1) {
            nextSeekPoint = new fz4(timesUs[tableIndex + 1], this.b[tableIndex + 1]);
            return new cz4(seekPoint, nextSeekPoint);
        }

        nextSeekPoint = seekPoint;
        return new cz4(seekPoint, nextSeekPoint);
    }

    /**
     * Searches the positions and returns the time stored at the same index.
     */
    @Override
    public long b(long position) {
        long[] positions = this.b;
        return this.a[h89.q(positions, position, true, true)];
    }

    @Override
    public boolean o() {
        return true;
    }


    @Override
    public long u() {
        return this.c;
    }
}
