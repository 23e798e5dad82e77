/*
 * Loads an ad through a primary loader a, or first through a secondary loader b, using a cache c
 * that is queried with br8 parameters. e() starts a load, and c() continues it once a refresh
 * result is known. d() loads from a prefetch response, and f() finishes a load from a result
 * already in hand. Field e holds the last component used, which n() reads under the object's lock.
 */
package okhttp3.internal;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.zzbwa;

import java.util.concurrent.Executor;

public final class cr8 implements yr8 {
    private final Executor f;
    private final yr8 a;
    private final yr8 b;
    private final String d;
    private final xx8 c;
    /**
     * Written by e(), c() and f(); c() clears it when a cached future is served.
     */
    private u17 e;

    public cr8(yr8 primary, yr8 secondary, xx8 cache, String adUnitId, Executor executor) {
        this.a = primary;
        this.b = secondary;
        this.c = cache;
        this.d = adUnitId;
        this.f = executor;
    }

    private final vg2 f(kx8 adResult, zr8 session) {
        u17 component = adResult.a;
        this.e = component;
        // A result that already holds a value is handed the component's l() value if present,
        // wrapped by li9.h and returned without running a loader.
        if (adResult.c != null) {
            if (component.l() != null) {
                adResult.c.g().i(adResult.a.l());
            }
            return li9.h(adResult.c);
        }
        // Otherwise b is stored on the component and the primary loader runs with a null loader
        // factory.
        component.z().l(adResult.b);
        yr8 loader = this.a;
        u17 component2 = adResult.a;
        return ((or8) loader).c(session, null, component2);
    }

    @Override
    public final vg2 a(zr8 session, xr8 loaderFactory, Object unused) {
        return e(session, loaderFactory, null);
    }

    @Override
    public final u17 n() {
        u17 component;
        synchronized (this) {
            component = this.e;
        }
        return component;
    }

    final vg2 c(zr8 session, br8 params, xr8 loaderFactory, u17 component, hr8 refresh) {
        zr8 session2;
        if (refresh != null) {
            // The copy differs from params only in its last argument, taken from the refresh; the
            // cache is queried and updated with this copy.
            br8 updated = new br8(params.a, params.b, params.c, params.d, params.e, params.f, refresh.a);
            if (refresh.c != null) {
                this.e = null;
                this.c.e(updated);
                return f(refresh.c, session);
            }
            // On a cache hit, the cached future is continued by yq8 on executor f.
            vg2 cached = this.c.a(updated);
            if (cached != null) {
                this.e = null;
                return li9.n(cached, new yq8(this), this.f);
            }
            // On a cache miss the copy is stored through c.e, and loading goes on with a new
            // session that carries the refresh extras.
            this.c.e(updated);
            wr8 settings = session.b;
            zzbwa extras = refresh.b;
            session2 = new zr8(settings, extras);
        } else {
            session2 = session;
        }
        // Both the cache-miss path and the no-refresh path end here; the component is recorded
        // only after the loader call returns.
        vg2 result = ((or8) this.a).c(session2, loaderFactory, component);
        synchronized (this) {
            this.e = component;
        }
        return result;
    }

    final vg2 d(ux8 prefetchResponse) throws ru7 {
        // The response, its result and its params must all be present; otherwise ru7 with code 1
        // is thrown.
        if (prefetchResponse == null || prefetchResponse.a == null || prefetchResponse.b == null) {
            throw new ru7(1, "Empty prefetch");
        }
        br8 params = (br8) prefetchResponse.b;
        com.google.android.gms.internal.ads.d2 responseBuilder = com.google.android.gms.internal.ads.j2.K();
        // Builds a j2 with one c2 entry whose q is 2 and whose g2 is a fresh default, then gives
        // it to the prefetched component before f() runs.
        com.google.android.gms.internal.ads.b2 K = com.google.android.gms.internal.ads.c2.K();
        K.q(2);
        K.o(com.google.android.gms.internal.ads.g2.N());
        responseBuilder.n(K);
        com.google.android.gms.internal.ads.j2 response = (com.google.android.gms.internal.ads.j2) responseBuilder.i();
        prefetchResponse.a.a.z().c().I(response);
        return f(prefetchResponse.a, params.b);
    }

    /**
     * Synchronized on this, so it cannot run at the same time as n(), another e() call or the
     * locked block in c().
     */
    public final synchronized vg2 e(zr8 session, xr8 loaderFactory, u17 current) {
        t17 builder = loaderFactory.a(session.b);
        builder.g(new dr8(this.d));
        u17 component = (u17) builder.o();
        component.p();
        component.p();
        zzl request = component.p().d;
        // A request with v or A set skips the cache path: the component is recorded and the
        // primary loader runs directly.
        if (request.v != null || request.A != null) {
            this.e = component;
            return ((or8) this.a).c(session, loaderFactory, component);
        }
        iv8 config = component.p();
        // Otherwise params capture the factory, the session, config fields d, f and j, and the
        // executor. zq8 then continues the secondary loader's future on executor f.
        br8 params = new br8(loaderFactory, session, config.d, config.f, this.f, config.j, null);
        return li9.n(ai9.C(((ir8) this.b).c(session, loaderFactory, component)), new zq8(this, session, params, loaderFactory, component), this.f);
    }
}
