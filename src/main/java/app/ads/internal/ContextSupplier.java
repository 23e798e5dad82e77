/*
 * Supplies the result of wv.b.g for the stored context, recomputed on each get call.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextSupplier implements com.yandex.mobile.ads.impl.ke1 {
    public final Context context;

    public ContextSupplier(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        return com.yandex.mobile.ads.impl.wv.b.g(this.context);
    }
}
