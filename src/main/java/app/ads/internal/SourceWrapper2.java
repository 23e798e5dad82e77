/*
 * Supplies a FutureResult by calling FutureSource.load on the wrapped source at every get, with no
 * caching.
 */
package app.ads.internal;

public final class SourceWrapper2 implements Supplier {
    public final FutureSource owner;

    public SourceWrapper2(FutureSource source) {
        this.owner = source;
    }

    @Override
    public final FutureResult get() {
        return FutureSource.load(owner);
    }
}
