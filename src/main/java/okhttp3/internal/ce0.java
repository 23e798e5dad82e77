/*
 * Predicate that casts its argument to String and returns le0.E of it.
 */
package okhttp3.internal;

public final class ce0 implements j14 {
    @Override
    public final boolean a(Object obj) {
        return le0.E((String) obj);
    }
}
