/*
 * Loads an ad request through an injected component graph. a checks the app ID and ad unit,
 * configures the shared gv8 builder, builds a ve7 from request and listener modules, and starts
 * its pipeline future inside an fy6 stored in f, whose id8 callback gets the listener, trace and
 * record. u reports that fy6's f() state. Validation failures are posted to the component's
 * executor as ed8 or fd8 rather than thrown, and e and f report codes 4 and 6 to the delegate.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzl;

import java.util.concurrent.ScheduledExecutorService;

public final class jd8 implements cd8 {
    private fy6 f;
    private final wc8 d;
    private final dl6 b;
    private final n19 e;
    private final gv8 a;
    private final Context c;

    public jd8(final dl6 component, final Context context, final wc8 delegate, final gv8 requestBuilder) {
        this.b = component;
        this.c = context;
        this.d = delegate;
        this.a = requestBuilder;
        this.e = component.D();
        requestBuilder.L(delegate.d());
    }

    static dl6 b(jd8 loader) {
        return loader.b;
    }

    static wc8 c(jd8 loader) {
        return loader.d;
    }

    static n19 d(jd8 loader) {
        return loader.e;
    }

    @Override
    public final boolean a(final zzl request, final String adUnitId, final ad8 config, final bd8 listener) {
        xpa.r();
        // The app ID check applies only when qpa.g holds for this context, and a then returns
        // false without starting a load.
        if (qpa.g(this.c) && request.v == null) {
            bd6.d("Failed to load the ad because app ID is missing.");
            this.b.c().execute(new ed8(this));
            return false;
        }
        if (adUnitId == null) {
            bd6.d("Ad unit ID should not be null for NativeAdLoader.");
            this.b.c().execute(new fd8(this));
            return false;
        }
        fw8.a(this.c, request.i);
        if ((boolean)xl5.c().a(gn5.J8) && request.i) {
            this.b.p().n(true);
        }
        // config must be a dd8, or the cast throws ClassCastException.
        final int configValue = ((dd8)config).a;
        final gv8 requestBuilder = this.a;
        // The builder is shared by every call, so each request overwrites the previous request and
        // config before g() builds the result.
        requestBuilder.e(request);
        requestBuilder.Q(configValue);
        final iv8 requestConfig = requestBuilder.g();
        final x09 record = w09.b(this.c, j19.f(requestConfig), 8, request);
        final nc6 nativeCallbacks = requestConfig.n;
        if (nativeCallbacks != null) {
            this.d.d().M(nativeCallbacks);
        }
        final ue7 componentBuilder = this.b.m();
        final v17 requestModule = new v17();
        requestModule.e(this.c);
        requestModule.i(requestConfig);
        componentBuilder.r(requestModule.j());
        final j97 listenerModule = new j97();
        listenerModule.n(this.d.d(), this.b.c());
        componentBuilder.u(listenerModule.q());
        componentBuilder.c(this.d.c());
        componentBuilder.b(new fv6(null));
        final ve7 component = componentBuilder.o();
        k19 trace = null;
        // A k19 trace exists only while the wo5.c flag is on; otherwise id8 receives null.
        if ((Boolean) wo5.c.e()) {
            final k19 created = component.e();
            created.h(8);
            created.b(request.s);
            trace = created;
        }
        this.b.B().c(1);
        final vi9 executor = pd6.a;
        v2a.b(executor);
        final ScheduledExecutorService scheduler = this.b.d();
        final yy6 pipeline = component.a();
        final vg2 future = pipeline.i(pipeline.j());
        (this.f = new fy6(executor, scheduler, future)).e(new id8(this, listener, trace, record, component));
        return true;
    }

    @Override
    public final boolean u() {
        return this.f != null && this.f.f();
    }

    final void e() {
        this.d.a().b0(lw8.d(4, null, null));
    }

    final void f() {
        this.d.a().b0(lw8.d(6, null, null));
    }
}
