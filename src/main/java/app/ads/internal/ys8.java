package app.ads.internal;

/**
 * Shared stateless callback that casts its argument to f86 and calls p on it.
 */
public final class ys8 implements jr8 {
    public static final ys8 a = new ys8();

    private ys8() {
    }

    @Override
    public final void a(Object obj) {
        ((f86) obj).p();
    }
}
