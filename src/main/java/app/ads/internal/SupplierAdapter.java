/*
 * Adapts AdLoaderParams to ValueSource. Both get and getItem call createItem on every call, and no
 * result is cached.
 */
package app.ads.internal;

public final class SupplierAdapter implements ValueSource {
    private final AdLoaderParams source;
    public SupplierAdapter(AdLoaderParams adLoaderParams) {
        this.source = adLoaderParams;
    }

    public final AdItem getItem() {
        return this.source.createItem();
    }

    @Override
    public final Object get() {
        return this.source.createItem();
    }
}
