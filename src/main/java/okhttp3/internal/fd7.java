/*
 * Provider whose z() builds a new vc7 from a context, a zzcbt and two more values, then wraps it
 * in a pb7 with pd6.f.
 */
package okhttp3.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

public final class fd7
implements n2a {
    private final zc7 a;
    private final d3a b;
    private final d3a c;
    private final d3a d;
    private final d3a e;

    public fd7(zc7 module, d3a contextProvider, d3a infoProvider, d3a firstProvider, d3a secondProvider) {
        this.a = module;
        this.b = contextProvider;
        this.c = infoProvider;
        this.d = firstProvider;
        this.e = secondProvider;
    }

    @Override
    public final Object z() {
        Context context = (Context)this.b.z();
        // These three providers are cast to concrete types and read through a(), unlike the
        // context provider, which is read through z().
        zzcbt info = ((zl6)this.c).a();
        ku8 first = ((hy6)this.d).a();
        iv8 second = ((e27)this.e).a();
        return new pb7(new vc7(context, info, first, second), pd6.f);
    }
}
