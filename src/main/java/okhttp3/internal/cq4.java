/*
 * Supplier that, on each get(), asks wv.b for a value built from the Context captured at
 * construction.
 */
package okhttp3.internal;

import android.content.Context;

public final class cq4 implements com.yandex.mobile.ads.impl.ke1 {
    public final Context b_3;

    public cq4(Context context) {
        this.b_3 = context;
    }

    @Override
    public final Object get() {
        return com.yandex.mobile.ads.impl.wv.b.f(this.b_3);
    }
}
