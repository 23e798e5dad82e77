package okhttp3.internal;

/**
 * Predicate that casts its argument to String and delegates to j01.m.
 */
public final class g01 implements j14 {
    @Override
    public final boolean a(Object o) {
        return j01.m((String)o);
    }
}
