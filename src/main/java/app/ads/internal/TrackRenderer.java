/*
 * Writes each incoming payload as one sample on an output track whose format is created from the
 * given MIME type. init must run first. It takes an id from the shared IdGenerator, opens the
 * track, and sends the initial format. consume copies every remaining byte as a sample stamped
 * with the timestamp adjuster's last adjusted time, and re-sends the format whenever the
 * adjuster's offset differs from the format's subsample offset.
 */
package app.ads.internal;

public final class TrackRenderer implements Renderer {
    private TimestampAdjuster output;
    private TrackOutputSink trackOutput;
    private Format format;

    public TrackRenderer(String str) {
        FormatBuilder formatBuilder = new FormatBuilder();
        formatBuilder.setMimeType(str);
        this.format = formatBuilder.build();
    }

    @Override
    public final void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, IdGenerator idGenerator) {
        this.output = timestampAdjuster;
        // The id must be generated before getCurrentId is called, which otherwise throws
        // IllegalStateException. Each renderer initialized with the same generator gets the next
        // id in its sequence.
        idGenerator.generateNewId();
        TrackOutputSink track = extractorOutput.track(idGenerator.getCurrentId(), 5);
        this.trackOutput = track;
        track.setFormat(this.format);
    }

    @Override
    public final void consume(ParsableByteArray parsableByteArray) {
        // Fails when consume is called before init has stored the adjuster.
        Assertions.checkNotNull(this.output);
        int value = MathUtils.value;
        long lastAdjustedTimestamp = this.output.getLastAdjustedTimestamp();
        long timestampOffset = this.output.getTimestampOffset();
        // When either timestamp equals the sentinel -9223372036854775807, the payload is dropped
        // without writing anything.
        if (lastAdjustedTimestamp != -9223372036854775807L && timestampOffset != -9223372036854775807L) {
            Format format2 = this.format;
            // The format is rebuilt and sent to the track only when the offset changes, so
            // repeated calls with the same offset send nothing new.
            if (timestampOffset != format2.subsampleOffset) {
                FormatBuilder buildUpon = format2.toBuilder();
                buildUpon.setSubsampleOffset(timestampOffset);
                Format build = buildUpon.build();
                this.format = build;
                this.trackOutput.setFormat(build);
            }
            // The byte count is taken before the bytes are consumed, so the metadata gives the
            // size of exactly what was written.
            int bytesLeft = parsableByteArray.bytesLeft();
            this.trackOutput.consumeBytes(parsableByteArray, bytesLeft);
            this.trackOutput.outputSampleMetadata(lastAdjustedTimestamp, 1, bytesLeft, 0, null);
        }
    }
}
