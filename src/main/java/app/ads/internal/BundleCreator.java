/*
 * Adapts the library's bundle-restoring factory interface by passing each Bundle straight to
 * wr.c.c, keeping no state.
 */
package app.ads.internal;

import android.os.Bundle;

public final class BundleCreator implements com.yandex.mobile.ads.impl.dh.a {
    @Override
    public final com.yandex.mobile.ads.impl.dh fromBundle(Bundle bundle) {
        return com.yandex.mobile.ads.impl.wr.c.c(bundle);
    }
}
