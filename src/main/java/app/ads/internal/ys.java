package app.ads.internal;

/**
 * Predicate that casts its argument to String and returns at.f on it.
 */
public final class ys implements j14 {
    @Override
    public final boolean a(Object obj) {
        return at.f((String) obj);
    }
}
