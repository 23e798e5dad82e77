/*
 * n2a provider that builds a new zj8 on each z call. It takes the shared vi9 in pd6.a and a
 * Context, a zzcbt and a String from providers b, c and d, after casting each provider to its
 * concrete type.
 */
package okhttp3.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

public final class bk8 implements n2a {
    private final d3a a;
    private final d3a b;
    private final d3a c;
    private final d3a d;

    public bk8(d3a first, d3a contextProvider, d3a infoProvider, d3a valueProvider) {
        this.a = first;
        this.b = contextProvider;
        this.c = infoProvider;
        this.d = valueProvider;
    }

    @Override
    public final Object z() {
        vi9 executorService = pd6.a;
        v2a.b(executorService);
        Context context = ((jl6) b).a();
        zzcbt info = ((zl6) c).a();
        String value = ((rl6) d).z();
        return new zj8(executorService, context, info, value);
    }
}
