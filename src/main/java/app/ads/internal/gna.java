/*
 * e6a provider of ina values. The constructor wraps a new kna with p6a.b and then p6a.a, and u()
 * casts the wrapped result to ina. The static c() and b() use one shared instance made at class
 * load.
 */
package app.ads.internal;

public final class gna implements e6a {
    private final e6a b;
    private static final gna c = new gna();

    public gna() {
        e6a provider = p6a.b(new kna());
        this.b = p6a.a(provider);
    }

    @Override
    public final ina u() {
        return (ina) this.b.u();
    }

    public static boolean c() {
        return c.u().z();
    }

    public static boolean b() {
        c.u().u();
        // Returns true no matter what u() did on the ina.
        return true;
    }
}
