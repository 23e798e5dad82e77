/*
 * Holds one track output per caption format. createTrackOutputs creates and formats each track,
 * and feed then passes timed SEI data to CeaReader along with those outputs. Call feed only after
 * createTrackOutputs, because the array starts out filled with nulls.
 */
package app.ads.internal;

import java.util.List;

public final class ClosedCaptionOutput {
    private final List formats;
    private final TrackOutputSink[] outputs;

    public ClosedCaptionOutput(List formats) {
        this.formats = formats;
        this.outputs = new TrackOutputSink[formats.size()];
    }

    public final void feed(long time, ParsableBytes data) {
        CeaReader.consumeSeiMessages(time, data, this.outputs);
    }

    public final void createTrackOutputs(OutputProvider outputProvider, IdGenerator idGenerator) {
        for (int i = 0; i < this.outputs.length; i++) {
            // A fresh ID is generated for each format, so each caption track is created under its
            // own ID.
            idGenerator.generateNewId2();
            TrackOutputSink output = outputProvider.createTrack(idGenerator.getCurrentId(), 3);
            TrackFormat format = (TrackFormat) this.formats.get(i);
            String mimeType = format.mimeType;
            // Only CEA-608 and CEA-708 MIME types pass this check; any other type fails it, with
            // the type included in the message.
            Checks.checkArgument("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType), "Invalid closed caption MIME type provided: ".concat(String.valueOf(mimeType)));
            String id = format.id;
            // When the format has no explicit ID, the generator's current ID text is used instead.
            if (id == null) {
                id = idGenerator.getCurrentIdText();
            }
            TrackFormatBuilder builder = new TrackFormatBuilder();
            builder.setId(id);
            builder.setMimeType(mimeType);
            builder.setFlags(format.flags);
            builder.setLanguage(format.language);
            builder.setChannel(format.channel);
            builder.setInitData(format.initData);
            output.setFormat(builder.build());
            this.outputs[i] = output;
        }
    }
}
