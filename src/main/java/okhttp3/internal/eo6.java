/*
 * Wiring component that stores the context, ad unit id and ad size, and builds providers for them
 * in its constructor. u() asks k and h for their values, fetches version info and a tracker
 * through hn6, and passes all of it to a new nb8.
 */
package okhttp3.internal;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzcbt;

final class eo6 implements uq8 {
    private final eo6 e = this;
    private final hn6 d;
    private final Context a;
    private final zzq b;
    private final String c;
    private final d3a f;
    private final d3a g;
    private final d3a h;
    private final d3a i;
    private final d3a j;
    private final d3a k;

    eo6(hn6 dependencies, Context context, String adUnitId, zzq adSize, do6 unused) {
        this.d = dependencies;
        this.a = context;
        this.b = adSize;
        this.c = adUnitId;

        this.f = o2a.a(context);
        this.g = o2a.a(adSize);

        d3a sourceProvider = hn6.G0(dependencies);
        this.h = m2a.b(new kc8(sourceProvider));
        this.i = m2a.b(pc8.a());
        this.j = m2a.b(s87.a());

        d3a dependencyP = hn6.P(dependencies);
        d3a dependencyL = hn6.L(dependencies);
        kv8 kv = kv8.a();
        // k is assigned last because sq8 takes f, g, h, i and j; building it earlier would pass
        // null for any field not yet assigned.
        this.k = m2a.b(new sq8(this.f, dependencyP, this.g, dependencyL, this.h, this.i, kv, this.j));
    }

    @Override
    public final nb8 u() {
        rq8 request = (rq8) this.k.z();
        jc8 jc = (jc8) this.h.z();
        zzcbt versionInfo = hn6.F(this.d).d();
        v2a.b(versionInfo);
        kq7 tracker = (kq7) hn6.U(this.d).z();
        return new nb8(this.a, this.b, this.c, request, jc, versionInfo, tracker);
    }
}
