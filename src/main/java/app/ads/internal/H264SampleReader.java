/*
 * Tracks the units of one video stream and reports finished frames as sample metadata to the sink.
 * startNal records a unit's type and two times, and onNalUnit must follow it: type 9 closes any
 * pending frame and opens a new one, while type 5, or type 1 when the last flag is set, marks the
 * current frame as key. finishFrame emits the last frame at a given end time.
 */
package app.ads.internal;

import android.util.SparseArray;

final class H264SampleReader {
    private long currentDuration;
    private long currentTimeUs;
    private long frameStartUs;
    private boolean isKeyFrame;
    private int nalUnitType;
    private long pendingTimeUs;
    private boolean hasPendingFrame;
    private final TrackOutputSink source;
    private final SparseArray ppsById;
    private final SparseArray spsById;
    private final ConfigMarker previousSlice;
    private final ConfigMarker currentSlice;
    private final byte[] scratchBuffer;
    private final ParsableByteArray nalBuffer;

    public H264SampleReader(TrackOutputSink output, boolean allowSpsPps, boolean allowSei) {
        this.source = output;
        this.ppsById = new SparseArray();
        this.spsById = new SparseArray();
        this.previousSlice = new ConfigMarker(null);
        this.currentSlice = new ConfigMarker(null);
        this.scratchBuffer = new byte[128];
        this.nalBuffer = new ParsableByteArray(this.scratchBuffer, 0, 0);
        this.hasPendingFrame = false;
    }

    private final void outputSample(int offset) {
        // The value -9223372036854775807 in pendingTimeUs counts as no time, so nothing is sent.
        if (this.pendingTimeUs == -9223372036854775807L) {
            return;
        }
        int flags = this.isKeyFrame ? 1 : 0;
        // Example: frameStartUs 1000 and currentTimeUs 1500 give 500 as the third argument.
        long timestampOffset = this.currentTimeUs - this.frameStartUs;
        this.source.outputSampleMetadata(this.pendingTimeUs, flags, (int) timestampOffset, offset, null);
    }

    public final void finishFrame(long time) {
        this.currentTimeUs = time;
        outputSample(0);
        this.hasPendingFrame = false;
    }

    public final void putSps(IndexHolder sps) {
        this.spsById.append(sps.index, sps);
    }

    public final void putPps(PpsHolder pps) {
        this.ppsById.append(pps.id, pps);
    }

    public final void reset() {
        // Clearing the flag stops the next type 9 unit from emitting the earlier frame.
        this.hasPendingFrame = false;
    }

    public final void startNal(long time, int offset, long adtsTimeUs) {
        this.nalUnitType = offset;
        this.currentDuration = adtsTimeUs;
        this.currentTimeUs = time;
    }

    public final boolean onNalUnit(long time, int offset, boolean adtsOffset, boolean adtsTimeUs) {
        if (this.nalUnitType == 9) {
            if (adtsOffset && this.hasPendingFrame) {
                // Example: time 1600, currentTimeUs 1500 and offset 4 pass 104.
                outputSample(offset + ((int) (time - this.currentTimeUs)));
            }
            this.frameStartUs = this.currentTimeUs;
            this.pendingTimeUs = this.currentDuration;
            this.isKeyFrame = false;
            this.hasPendingFrame = true;
        }
        boolean old = this.isKeyFrame;
        boolean whatIsThis = this.nalUnitType == 5 || (adtsTimeUs && this.nalUnitType == 1);
        // The OR keeps the flag set once any unit since the last type 9 has set it.
        this.isKeyFrame = old | whatIsThis;
        return this.isKeyFrame;
    }
}
