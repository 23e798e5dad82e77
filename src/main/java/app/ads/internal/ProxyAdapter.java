/*
 * Package-private DimensionConstraint subclass that adds nothing beyond passing its ContextHolder
 * to the superclass.
 */
package app.ads.internal;

class ProxyAdapter extends DimensionConstraint {
    public ProxyAdapter(ContextHolder contextHolder) {
        super(contextHolder);
    }
}
