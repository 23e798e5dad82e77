/*
 * A stateless singleton consumer that casts each accepted object to Dispatchable and calls its
 * dispatch. Any other type throws ClassCastException.
 */
package app.ads.internal;

public final class DispatchConsumer implements Consumer2 {

    public static final DispatchConsumer INSTANCE;

    private DispatchConsumer() {
    }

    @Override
    public final void accept(final Object o) {
        ((Dispatchable) o).dispatch();
    }

    static {
        INSTANCE = new DispatchConsumer();
    }
}
