/*
 * Predicate that casts its argument to String and delegates to le0.B.
 */
package okhttp3.internal;

public final class fe0
implements j14 {
    @Override
    public final boolean a(Object string) {
        return le0.B((String)string);
    }
}
