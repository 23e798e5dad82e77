/*
 * Value consumer built around an event dispatcher, a load event and load details, each exposed as
 * a public final field set once at construction.
 */
package app.ads.internal;

public final class EventSinkConsumer implements ValueConsumer {
    public final EventDispatcher dispatcher;
    public final LoadEvent loadEvent;
    public final LoadDetails loadDetails;

    public EventSinkConsumer(EventDispatcher dispatcher, LoadEvent loadEvent, LoadDetails loadDetails) {
        this.dispatcher = dispatcher;
        this.loadEvent = loadEvent;
        this.loadDetails = loadDetails;
    }

    @Override
    public final void accept(Object obj) {
        // Only the argument's type is checked
        EventSink sink = (EventSink) obj;
    }
}
