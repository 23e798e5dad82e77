package okhttp3.internal;

import android.os.Bundle;

/**
 * Factory for dh.a that rebuilds a dh instance from an Android Bundle by delegating to v01.c.
 */
public final class ip4 implements com.yandex.mobile.ads.impl.dh.a {
    @Override
    public final com.yandex.mobile.ads.impl.dh fromBundle(Bundle bundle) {
        return com.yandex.mobile.ads.impl.v01.c(bundle);
    }
}
