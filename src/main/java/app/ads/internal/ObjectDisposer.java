/*
 * Shared stateless callback that casts each accepted object to Disposable and disposes it; any
 * other type throws ClassCastException.
 */
package app.ads.internal;

public final class ObjectDisposer implements Callback2 {
    public static final ObjectDisposer INSTANCE = new ObjectDisposer();

    private ObjectDisposer() {
    }

    @Override // app.ads.internal.Callback2
    public final void accept(Object o) {
        ((Disposable) o).dispose();
    }
}
