/*
 * Predicate that casts its argument to String and tests it with mb1.r0.c.
 */
package okhttp3.internal;

public final class yb1 implements j14 {

    @Override
    public final boolean a(Object object) {
        return mb1.r0.c((String) object);
    }
}
