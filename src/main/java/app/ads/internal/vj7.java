/*
 * Fallback that logs an asset-loading error and returns li9.h(null) in place of the failure.
 */
package app.ads.internal;

public final class vj7 implements qh9 {
    public vj7(Object owner) {
    }

    @Override
    public final vg2 a(Object obj) {
        nx7.l("Error during loading assets.", (Exception) obj);
        return li9.h(null);
    }
}
