/*
 * Defers to the mapper: each u() passes the wrapped uw9 to a.Z and returns its result.
 */
package okhttp3.internal;

public final class ii6 implements uw9 {

    public final oi6 a;

    public final uw9 b;

    public ii6(oi6 mapper, uw9 source) {
        this.a = mapper;
        this.b = source;
    }

    @Override
    public final vw9 u() {
        return a.Z(this.b);
    }
}
