/*
 * Builds fi1 instances from five providers. The static a() is a factory for this provider, and c()
 * builds an fi1 directly from values that are already resolved.
 */
package okhttp3.internal;

public final class ii1 implements bw1<fi1> {
    private final mz2<gr> a;

    private final mz2<li1> b;

    private final mz2<fp1> c;

    private final mz2<iw0> d;

    private final mz2<qt1> e;

    public ii1(mz2<gr> grProvider, mz2<li1> li1Provider, mz2<fp1> fp1Provider, mz2<iw0> iw0Provider, mz2<qt1> qt1Provider) {
        this.a = grProvider;
        this.b = li1Provider;
        this.c = fp1Provider;
        this.d = iw0Provider;
        this.e = qt1Provider;
    }

    public static ii1 a(mz2<gr> grProvider, mz2<li1> li1Provider, mz2<fp1> fp1Provider, mz2<iw0> iw0Provider, mz2<qt1> qt1Provider) {
        return new ii1(grProvider, li1Provider, fp1Provider, iw0Provider, qt1Provider);
    }

    public static fi1 c(mz2<gr> grProvider, li1 li1Provider, fp1 fp1Provider, iw0 iw0Provider, qt1 qt1Provider) {
        return new fi1(grProvider, li1Provider, fp1Provider, iw0Provider, qt1Provider);
    }

    @Override
    public fi1 get() {
        // The li1, fp1, iw0 and qt1 providers are resolved again on every call, while the gr
        // provider itself is handed to fi1 unresolved.
        return c(a, b.get(), c.get(), d.get(), e.get());
    }
}
