/*
 * j14 predicate that casts its argument to String and returns q20.b on it.
 */
package okhttp3.internal;

public final class p20
        implements j14 {
    @Override
    public final boolean a(final Object obj) {
        return q20.b((String) obj);
    }
}
