/*
 * get reads a Boolean from iy.D on every call, with no caching; the static c does the same read
 * for any iy without needing an instance.
 */
package app.ads.internal;

public final class kz implements bw1<Boolean> {
    private final iy a;

    public kz(iy source) {
        this.a = source;
    }

    public static kz a(iy source) {
        return new kz(source);
    }

    public static boolean c(iy source) {
        return source.D();
    }

    @Override
    public Boolean get() {
        return c(a);
    }
}
