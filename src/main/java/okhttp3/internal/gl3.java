/*
 * Deprecated target with a size fixed at construction: h rejects the pair unless c14.s accepts it,
 * otherwise passes width then height to the listener, and c ignores its listener. The no-argument
 * constructor stores Integer.MIN_VALUE for both.
 */
package okhttp3.internal;

@Deprecated
public abstract class gl3<Z> extends n8<Z> {
    private final int d;
    private final int c;

    @Override
    public void c(pl3 listener) {
    }

    public gl3() {
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public gl3(int width, int height) {
        this.c = width;
        this.d = height;
    }

    @Override
    public final void h(pl3 listener) {
        if (!c14.s(this.c, this.d)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + this.c + " and height: " + this.d + ", either provide dimensions in the constructor or call override()");
        }
        listener.d(this.c, this.d);
    }
}
