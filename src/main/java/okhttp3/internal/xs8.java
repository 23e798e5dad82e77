/*
 * A callback that casts its argument to vb7 and calls L3 with the captured zzs; any other type
 * fails the cast.
 */
package okhttp3.internal;

import com.google.android.gms.ads.internal.client.zzs;

public final class xs8
implements jr8 {
    public final zzs a;

    public xs8(zzs adRequest) {
        this.a = adRequest;
    }

    @Override
    public final void a(Object object) {
        ((vb7)object).L3(this.a);
    }
}
