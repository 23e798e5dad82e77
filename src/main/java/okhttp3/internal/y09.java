/*
 * Factory that builds a new n19 on every z() call. It uses the context and version info from
 * providers a and b, the wn7 from provider c, and freshly created m08 and z66 instances.
 */
package okhttp3.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

public final class y09 implements n2a {
    private final d3a a;
    private final d3a b;
    private final d3a c;
    private final d3a d;
    private final d3a e;

    public y09(d3a contextProvider, d3a versionInfoProvider, d3a walletProvider, d3a factoryProvider, d3a listenerProvider) {
        this.a = contextProvider;
        this.b = versionInfoProvider;
        this.c = walletProvider;
        this.d = factoryProvider;
        this.e = listenerProvider;
    }

    @Override
    public final Object z() {
        // a and b must be jl6 and zl6 instances; other d3a types fail these casts.
        Context context = ((jl6) this.a).a();
        zzcbt zzcbt = ((zl6) this.b).a();
        wn7 wallet = (wn7) this.c.z();
        m08 holder = new m08();
        z66 placeholder = new z66();
        return new n19(context, zzcbt, wallet, holder, placeholder);
    }
}
