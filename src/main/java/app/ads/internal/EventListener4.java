/*
 * Captures a playback event and a name as a ValueConsumer2 aimed at EventSink2 receivers.
 */
package app.ads.internal;

public final class EventListener4 implements ValueConsumer2 {
    public final PlaybackEventInfo eventInfo;
    public final String name;

    public EventListener4(PlaybackEventInfo eventInfo, String str, long j, long j2) {
        this.eventInfo = eventInfo;
        this.name = str;
    }

    public final void accept(Object obj) {
        EventSink2 eventSink2 = (EventSink2) obj;
    }
}
