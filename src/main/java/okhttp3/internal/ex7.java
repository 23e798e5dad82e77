/*
 * Passes each zzbwa request straight to the wx7's d method and returns its vg2.
 */
package okhttp3.internal;

import com.google.android.gms.internal.ads.zzbwa;

public final class ex7 implements hx7 {
    public final wx7 a;

    public ex7(wx7 source) {
        this.a = source;
    }

    @Override
    public final vg2 a(zzbwa request) {
        return this.a.d(request);
    }
}
