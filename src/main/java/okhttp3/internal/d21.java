/*
 * Predicate that casts its argument to String and leaves the test to i21.e.
 */
package okhttp3.internal;

public final class d21 implements j14 {
    @Override
    public final boolean a(Object raw) {
        return i21.e((String) raw);
    }
}
