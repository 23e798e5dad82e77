/*
 * Singleton wrapper over an rla obtained through p6a from a tla supplier. Method b calls its u and
 * always returns true, and c returns its z result.
 */
package okhttp3.internal;

public final class pla implements e6a {
    private static final pla c = new pla();
    private final e6a b;

    public pla() {
        e6a supplier = p6a.b(new tla());
        this.b = p6a.a(supplier);
    }

    public static boolean b() {
        c.u().u();
        return true;
    }

    public static boolean c() {
        return c.u().z();
    }

    @Override
    public final rla u() {
        return (rla) this.b.u();
    }
}
