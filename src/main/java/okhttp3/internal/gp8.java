/*
 * Holds a zze and, when given a value, casts that value to lj5 and calls r0 with the stored zze.
 */
package okhttp3.internal;

import com.google.android.gms.ads.internal.client.zze;

public final class gp8 implements jr8 {

    public final zze a;

    public gp8(zze listener) {
        this.a = listener;
    }

    @Override
    public void a(Object value) {
        ((lj5) value).r0(this.a);
    }

}
