/*
 * Consumer that forwards the value held by its Config to each accepted Listener through
 * onValueChanged.
 */
package app.ads.internal;

public final class WriterConsumer implements ListenerConsumer {
    public final Config config;

    public WriterConsumer(Config config) {
        this.config = config;
    }

    @Override
    public final void accept(Object obj) {
        Listener listener = (Listener) obj;
        int i = Constants.eventId;
        listener.onValueChanged(this.config.value);
    }
}
