/*
 * Stateless singleton Acceptor that cancels each Cancellable it receives. Any other argument type
 * throws ClassCastException.
 */
package app.ads.internal;

public final class UnitCallback implements Acceptor {
    public static final UnitCallback instance = new UnitCallback();

    private UnitCallback() {
    }

    @Override
    public final void onEvent(Object obj) {
        ((Cancellable) obj).cancel();
    }
}
