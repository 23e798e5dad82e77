/*
 * Each z() call builds a new hz5 through yy5 from a Context, a zzcbt config and an n19 executor,
 * each taken from one of three injected providers, and passes it to v2a.b before returning it.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

public final class zz8 implements n2a {
    private final yz8 a;
    private final d3a b;
    private final d3a c;
    private final d3a d;

    public zz8(yz8 module,
               d3a contextProvider,
               d3a configProvider,
               d3a executorProvider) {
        this.a = module;
        this.b = contextProvider;
        this.c = configProvider;
        this.d = executorProvider;
    }

    @Override
    public final Object z() {
        // The casts need b to be a jl6 and c a zl6; any other d3a given to the constructor makes
        // z() throw ClassCastException here.
        Context context = ((jl6) b).a();
        zzcbt adConfig = ((zl6) c).a();
        n19 executor = (n19) d.z();

        hz5 adInstance = new yy5().a(context, adConfig, executor);

        v2a.b(adInstance);
        return adInstance;
    }
}
