package okhttp3.internal;

/**
 * Predicate that casts its argument to String and checks it with kq0.f.
 */
public final class iq0 implements j14 {
    @Override
    public final boolean a(Object obj) {
        return kq0.f((String) obj);
    }
}
