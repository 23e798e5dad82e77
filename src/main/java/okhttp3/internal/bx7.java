/*
 * Implements hx7 by passing each zzbwa input to wx7.f and returning its vg2 result.
 */
package okhttp3.internal;

import com.google.android.gms.internal.ads.zzbwa;

public final class bx7 implements hx7 {

    public final wx7 a;

    public bx7(wx7 a) {
        this.a = a;
    }

    @Override
    public final vg2 a(zzbwa input) {
        return this.a.f(input);
    }
}
