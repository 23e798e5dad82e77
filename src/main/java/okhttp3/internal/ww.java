/*
 * Provider that assembles a vw from nineteen injected mz2 providers. The constructor and a() only
 * store those providers. Nothing is resolved until get(), which calls each provider's get() and
 * passes the nineteen results to c(). c() hands them to the vw constructor in the same order, so
 * every get() call builds a new vw.
 */
package okhttp3.internal;

public final class ww implements bw1<vw> {

    /**
     * There is one provider per vw constructor argument, in the order of c()'s parameters. All
     * nineteen element types differ, so a misplaced argument fails to compile instead of wiring
     * the wrong dependency.
     */
    private final mz2<nj1> a;
    private final mz2<de1> b;
    private final mz2<i00> c;
    private final mz2<e11> d;
    private final mz2<jj0> e;
    private final mz2<me0> f;
    private final mz2<qg0> g;
    private final mz2<fc0> h;
    private final mz2<mt0> i;
    private final mz2<ia1> j;
    private final mz2<q61> k;
    private final mz2<o30> l;
    private final mz2<tl0> m;
    private final mz2<l41> n;
    private final mz2<do0> o;
    private final mz2<zy0> p;
    private final mz2<wk1> q;
    private final mz2<t70> r;
    private final mz2<ev2> s;

    public ww(mz2<nj1> clientConfiguration, mz2<de1> clock, mz2<i00> packageNameProvider, mz2<e11> eventDispatcher, mz2<jj0> positionTracker, mz2<me0> databaseProvider, mz2<qg0> downloadManagerListener, mz2<fc0> cacheDataSourceFactory, mz2<mt0> exoPlayerStarter, mz2<ia1> downloadTracker, mz2<q61> cacheDataSourceFactory2, mz2<o30> cacheUtil, mz2<tl0> downloadUtil, mz2<l41> probeLoop, mz2<do0> tokenCache, mz2<zy0> drmSession, mz2<wk1> liverailAdsLoader, mz2<t70> coth, mz2<ev2> eventHandler) {
        super();
        this.a = clientConfiguration;
        this.b = clock;
        this.c = packageNameProvider;
        this.d = eventDispatcher;
        this.e = positionTracker;
        this.f = databaseProvider;
        this.g = downloadManagerListener;
        this.h = cacheDataSourceFactory;
        this.i = exoPlayerStarter;
        this.j = downloadTracker;
        this.k = cacheDataSourceFactory2;
        this.l = cacheUtil;
        this.m = downloadUtil;
        this.n = probeLoop;
        this.o = tokenCache;
        this.p = drmSession;
        this.q = liverailAdsLoader;
        this.r = coth;
        this.s = eventHandler;
    }

    /**
     * Static factory equal to the constructor, taking the providers in the same order.
     */
    public static ww a(mz2<nj1> clientConfiguration, mz2<de1> clock, mz2<i00> packageNameProvider, mz2<e11> eventDispatcher, mz2<jj0> positionTracker, mz2<me0> databaseProvider, mz2<qg0> downloadManagerListener, mz2<fc0> cacheDataSourceFactory, mz2<mt0> exoPlayerStarter, mz2<ia1> downloadTracker, mz2<q61> cacheDataSourceFactory2, mz2<o30> cacheUtil, mz2<tl0> downloadUtil, mz2<l41> probeLoop, mz2<do0> tokenCache, mz2<zy0> drmSession, mz2<wk1> liverailAdsLoader, mz2<t70> coth, mz2<ev2> eventHandler) {
        return new ww(clientConfiguration, clock, packageNameProvider, eventDispatcher, positionTracker, databaseProvider, downloadManagerListener, cacheDataSourceFactory, exoPlayerStarter, downloadTracker, cacheDataSourceFactory2, cacheUtil, downloadUtil, probeLoop, tokenCache, drmSession, liverailAdsLoader, coth, eventHandler);
    }

    /**
     * Builds a vw straight from values that are already resolved, so callers can skip the
     * providers.
     */
    public static vw c(nj1 clientConfiguration, de1 clock, i00 packageNameProvider, e11 eventDispatcher, jj0 positionTracker, me0 databaseProvider, qg0 downloadManagerListener, fc0 cacheDataSourceFactory, mt0 exoPlayerStarter, ia1 downloadTracker, q61 cacheDataSourceFactory2, o30 cacheUtil, tl0 downloadUtil, l41 probeLoop, do0 tokenCache, zy0 drmSession, wk1 liverailAdsLoader, t70 coth, ev2 eventHandler) {
        return new vw(clientConfiguration, clock, packageNameProvider, eventDispatcher, positionTracker, databaseProvider, downloadManagerListener, cacheDataSourceFactory, exoPlayerStarter, downloadTracker, cacheDataSourceFactory2, cacheUtil, downloadUtil, probeLoop, tokenCache, drmSession, liverailAdsLoader, coth, eventHandler);
    }

    @Override
    public vw get() {
        // Java evaluates the arguments left to right, so provider a is asked first and s last. Any
        // effect of resolving one dependency happens before the next is requested.
        return ww.c(this.a.get(), this.b.get(), this.c.get(), this.d.get(), this.e.get(), this.f.get(), this.g.get(), this.h.get(), this.i.get(), this.j.get(), this.k.get(), this.l.get(), this.m.get(), this.n.get(), this.o.get(), this.p.get(), this.q.get(), this.r.get(), this.s.get());
    }
}
