/*
 * Adapts hy7 to qh9: the value is cast to zzbve, so any other type throws ClassCastException, and
 * hy7.b supplies the future.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzbve;

public final class ky7 implements qh9 {
    public final hy7 a;

    public ky7(hy7 delegate) {
        this.a = delegate;
    }

    @Override
    public final vg2 a(Object value) {
        return a.b((zzbve) value);
    }
}
