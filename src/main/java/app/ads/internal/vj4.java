/*
 * Bundle factory that rebuilds a dh object by delegating to nx0.a.b.
 */
package app.ads.internal;

import android.os.Bundle;

public final class vj4 implements com.yandex.mobile.ads.impl.dh.a {
    @Override
    public final com.yandex.mobile.ads.impl.dh fromBundle(Bundle bundle) {
        return com.yandex.mobile.ads.impl.nx0.a.b(bundle);
    }
}
