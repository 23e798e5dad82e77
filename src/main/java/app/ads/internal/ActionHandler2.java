/*
 * Captures a playback event, a track format and decoder reuse details, and replays all three as
 * one onRequest call on the EventSink2 it is given.
 */
package app.ads.internal;

public final class ActionHandler2 implements ValueConsumer2 {
    public final PlaybackEventInfo eventInfo;
    public final TrackFormat format;
    public final DecoderReuseInfo reuseInfo;

    public ActionHandler2(PlaybackEventInfo eventInfo, TrackFormat format, DecoderReuseInfo reuseInfo) {
        this.eventInfo = eventInfo;
        this.format = format;
        this.reuseInfo = reuseInfo;
    }

    /**
     * The argument must be an EventSink2; any other type throws ClassCastException.
     */
    public final void accept(Object obj) {
        ((EventSink2) obj).onRequest(this.eventInfo, this.format, this.reuseInfo);
    }
}
