/*
 * Predicate that casts its argument to String and tests it with xk0.E.
 */
package app.ads.internal;

public final class vj0 implements j14 {
    @Override
    public final boolean a(Object obj) {
        return xk0.E((String) obj);
    }
}
