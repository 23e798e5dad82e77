/*
 * Predicate that casts its input to String and tests it with co0.L.
 */
package app.ads.internal;

public final class gn0 implements j14 {
    @Override
    public final boolean a(Object obj) {
        return co0.L((String) obj);
    }
}
