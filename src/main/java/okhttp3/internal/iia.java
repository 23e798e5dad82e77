/*
 * Exposes a kia through a static shared instance whose constructor wraps a new mia with p6a.b and
 * then p6a.a.
 */
package okhttp3.internal;

public final class iia implements e6a {
    private final e6a b;

    public iia() {
        final e6a maybeFlags = p6a.b(new mia());
        this.b = p6a.a(maybeFlags);
    }

    @Override
    public final kia u() {
        return (kia) b.u();
    }

    private static final iia c = new iia();

    public static boolean b() {
        // The result of u() is discarded, and true is returned regardless.
        c.u().u();
        return true;
    }

    public static boolean c() {
        return c.u().z();
    }
}
