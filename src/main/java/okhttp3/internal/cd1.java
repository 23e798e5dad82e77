/*
 * Predicate that casts its argument to String and returns id1.E of it.
 */
package okhttp3.internal;

public final class cd1 implements j14 {
    @Override
    public final boolean a(Object obj) {
        return id1.E((String) obj);
    }
}
