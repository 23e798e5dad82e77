/*
 * Groups a track's format, sample queue and output sink with a mutable index that starts at 0.
 */
package app.ads.internal;

final class TrackOutputState {
    public int currentIndex;
    public final TrackInfo format;
    public final SampleQueue sampleQueue;
    public final TrackOutputSink trackOutput;
    public final TrueHdSampler trueHdSampler;

    public TrackOutputState(TrackInfo track, SampleQueue queue, TrackOutputSink output) {
        this.format = track;
        this.sampleQueue = queue;
        this.trackOutput = output;
        // A TrueHD sampler is created only for the audio/true-hd sample MIME type; for any other
        // type the field is null.
        this.trueHdSampler = "audio/true-hd".equals(track.format.sampleMimeType) ? new TrueHdSampler() : null;
    }
}
