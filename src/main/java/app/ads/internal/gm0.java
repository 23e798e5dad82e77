/*
 * Predicate that casts its input to Double and tests it with xm0.j.
 */
package app.ads.internal;

public final class gm0 implements j14 {
    @Override
    public final boolean a(Object obj) {
        return xm0.j((Double) obj);
    }
}
