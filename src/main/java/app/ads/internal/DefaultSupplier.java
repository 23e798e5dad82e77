/*
 * ValueSource whose get builds a new DefaultValue on each call; the static create obtains an
 * instance from SupplierFactory.
 */
package app.ads.internal;

public final class DefaultSupplier implements ValueSource {
    public static DefaultSupplier create() {
        return SupplierFactory.create();
    }

    @Override // app.ads.internal.ValueSource
    public final Object get() {
        return new DefaultValue();
    }
}
