/*
 * Adapts a BundleHandler to Consumer by casting each accepted object to Bundle; any other type
 * throws ClassCastException.
 */
package app.ads.internal;

import android.os.Bundle;

public final class BundleListener implements Consumer {
    public final BundleHandler listener;

    public BundleListener(BundleHandler bundleHandler) {
        this.listener = bundleHandler;
    }

    @Override
    public final void accept(Object obj) {
        this.listener.handle((Bundle) obj);
    }
}
