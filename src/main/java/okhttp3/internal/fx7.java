/*
 * Binds four values at construction so that applying this qh9 to an object calls a.c(b, c, d,
 * obj). The fields are final, so each call uses the same four values.
 */
package okhttp3.internal;

import com.google.android.gms.internal.ads.zzbwa;

public final class fx7 implements qh9 {
    public final wx7 a;
    public final hx7 b;
    public final zzbwa c;
    public final qh9 d;

    public fx7(wx7 firstHandler, hx7 configWrapper, zzbwa adConfig, qh9 handlerFunction) {
        this.a = firstHandler;
        this.b = configWrapper;
        this.c = adConfig;
        this.d = handlerFunction;
    }

    @Override
    public final vg2 a(Object obj) {
        // The cast throws ClassCastException for any argument that is not an xw7.
        return a.c(b, c, d, (xw7) obj);
    }
}
