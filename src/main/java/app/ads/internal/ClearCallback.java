/*
 * Shared stateless consumer that casts each object to Clearable and calls its clear method.
 */
package app.ads.internal;

public final class ClearCallback implements Consumer2 {
    private ClearCallback() { }

    @Override
    public final void accept(Object obj) {  ((Clearable) obj).clear();  }

    public static final ClearCallback INSTANCE = new ClearCallback();
}
