/*
 * Implements ix. The no-argument a() returns g.b(), and the Uri and map overload passes this
 * provider, the Uri and the map to ExtractorDefaults.create.
 */
package app.ads.internal;

import android.net.Uri;

import java.util.Map;

public final class ExtractorListProvider implements com.yandex.mobile.ads.impl.ix {
    @Override
    public final com.yandex.mobile.ads.impl.ex[] a() {
        return com.yandex.mobile.ads.impl.g.b();
    }

    @Override
    public com.yandex.mobile.ads.impl.ex[] a(Uri uri, Map map) {
        return ExtractorDefaults.create(this, uri, map);
    }
}
