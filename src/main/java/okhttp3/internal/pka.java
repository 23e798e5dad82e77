/*
 * Singleton wrapper whose u returns the ska obtained through p6a from a vka supplier; the static b
 * returns that ska's u result.
 */
package okhttp3.internal;

public final class pka implements e6a {
    private static final pka c = new pka();
    private final e6a b;

    public pka() {
        e6a supplier = p6a.b(new vka());
        this.b = p6a.a(supplier);
    }

    public static boolean b() {
        return c.u().u();
    }

    @Override
    public final ska u() {
        return (ska) this.b.u();
    }
}
