/*
 * Singleton wrapper over an rma obtained through p6a from a tma supplier. Method b calls u and
 * always returns true, c returns z, and d returns A.
 */
package okhttp3.internal;

public final class pma implements e6a {
    private static final pma c = new pma();
    private final e6a b;

    public pma() {
        e6a supplier = p6a.b(new tma());
        this.b = p6a.a(supplier);
    }

    public static boolean b() {
        c.u().u();
        return true;
    }

    public static boolean c() {
        return c.u().z();
    }

    public static boolean d() {
        return c.u().A();
    }

    @Override
    public final rma u() {
        return (rma) this.b.u();
    }
}
