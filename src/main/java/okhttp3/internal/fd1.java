/*
 * Predicate that casts its argument to Long and delegates to id1.I.
 */
package okhttp3.internal;

public final class fd1
implements j14 {
    @Override
    public final boolean a(Object object) {
        return id1.I((Long)object);
    }
}
