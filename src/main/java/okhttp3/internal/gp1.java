/*
 * Provider of fp1: on every call, get takes a k74 and then a to1 from its two mz2 providers and
 * builds a new fp1 from them through c.
 */
package okhttp3.internal;

public final class gp1 implements bw1<fp1> {

    private final mz2<k74> a;
    private final mz2<to1> b;

    public gp1(mz2<k74> primaryProvider, mz2<to1> secondaryProvider) {
        this.a = primaryProvider;
        this.b = secondaryProvider;
    }

    public static gp1 a(mz2<k74> primaryProvider, mz2<to1> secondaryProvider) {
        return new gp1(primaryProvider, secondaryProvider);
    }

    public static fp1 c(k74 primary, to1 secondary) {
        return new fp1(primary, secondary);
    }

    @Override
    public fp1 get() {
        return c(a.get(), b.get());
    }

}
