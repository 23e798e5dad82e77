/*
 * Predicate that casts its argument to String and tests it with ec0.M.
 */
package okhttp3.internal;

public final class yb0 implements j14 {

    @Override
    public final boolean a(Object obj) {
        return ec0.M((String) obj);
    }
}
