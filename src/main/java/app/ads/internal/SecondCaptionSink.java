/*
 * Stores a source factory and a listener factory in public fields; accept casts its argument to
 * EventSink2, so any other type throws ClassCastException.
 */
package app.ads.internal;

public final class SecondCaptionSink implements ValueConsumer2 {

    public final ListenerFactory listenerFactory;

    public final SourceFactory sourceFactory;

    public SecondCaptionSink(SourceFactory sourceFactory, ListenerFactory listenerFactory) {
        this.sourceFactory = sourceFactory;
        this.listenerFactory = listenerFactory;
    }

    @Override
    public final void accept(Object obj) {
        EventSink2 event = (EventSink2) obj;
    }
}
