/*
 * Supplier whose z() builds a new bn6 from hn6.G applied to the stored hn6.
 */
package okhttp3.internal;

final class en6 implements d3a {
    final hn6 a;
    en6(hn6 outer) {
        this.a = outer;
    }

    @Override
    public final Object z() {
        return new bn6(hn6.G(this.a), null);
    }
}
