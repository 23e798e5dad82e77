/*
 * Adapter that builds a yg0 loader for ck2 by passing the given Context and the ck2 class to the
 * fh0 factory stored at construction.
 */
package okhttp3.internal;

import android.content.Context;

final class vb4 implements com.yandex.mobile.ads.impl.ah0<ck2> {
    private final com.yandex.mobile.ads.impl.fh0<ck2> a;

    vb4(com.yandex.mobile.ads.impl.fh0<ck2> loaderFactory) {
        this.a = loaderFactory;
    }

    @Override
    public final com.yandex.mobile.ads.impl.yg0<ck2> a(Context context) {
        return a.a(context, ck2.class);
    }
}
