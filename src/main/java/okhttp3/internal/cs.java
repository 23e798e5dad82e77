package okhttp3.internal;

/**
 * Predicate that casts its argument to Long and delegates to ks.b.
 */
public final class cs implements j14 {
    @Override
    public final boolean a(Object obj) {
        return ks.b((Long) obj);
    }
}
