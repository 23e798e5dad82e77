/*
 * Supplies the zzcbt taken from AdLoaderParams.getAdInfo, failing the null check instead of
 * returning null.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzcbt;

public final class ConfigHolder6 implements ValueSource {

    private final AdLoaderParams source;

    public ConfigHolder6(AdLoaderParams source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        zzcbt cbt = this.source.getAdInfo();
        ContextChecks.checkNotNull(cbt);
        return cbt;
    }

    public final zzcbt getCbt() {
        zzcbt cbt = this.source.getAdInfo();
        ContextChecks.checkNotNull(cbt);
        return cbt;
    }
}
