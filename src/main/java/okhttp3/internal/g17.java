/*
 * Function that maps a ku8 ad response to a new qf5 builder for the stored Context. It sets C, and
 * D converted with toString, from the response, plus one value each from the zzcbt config and the
 * iv8 settings.
 */
package okhttp3.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

public final class g17 implements w99 {
    public final Context a;
    public final zzcbt b;
    public final iv8 c;

    public g17(Context context, zzcbt adConfig, iv8 adSettings) {
        this.a = context;
        this.b = adConfig;
        this.c = adSettings;
    }

    @Override
    public final Object apply(final Object o) {
        final ku8 adResponse = (ku8)o;
        final qf5 builder = new qf5(this.a);
        builder.p(adResponse.C);
        builder.q(adResponse.D.toString());
        builder.o(this.b.d);
        builder.n(this.c.f);
        return builder;
    }
}
