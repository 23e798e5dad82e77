/*
 * Supplies the AD_LOADER ad type through ValueSource, checking it is non-null first; getInstance
 * hands out the instance kept by AdLoaderSupplierHolder.
 */
package app.ads.internal;

public final class AdLoaderSupplier implements ValueSource {
    public static AdLoaderSupplier getInstance() {
        return AdLoaderSupplierHolder.getInstance();
    }

    @Override
    public final Object get() {
        AdType adType = AdType.AD_LOADER;
        ContextChecks.checkNotNull(adType);
        return adType;
    }
}
