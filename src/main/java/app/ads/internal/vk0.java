/*
 * Predicate that casts its argument to String and tests it with xk0.t.
 */
package app.ads.internal;

public final class vk0 implements j14 {
    @Override
    public final boolean a(Object obj) {
        return xk0.t((String) obj);
    }
}
