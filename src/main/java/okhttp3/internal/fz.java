/*
 * bw1 provider of Boolean that calls source.y() each time get runs, so the value is never cached.
 * Methods a and c are static forms of construction and of the read.
 */
package okhttp3.internal;

public final class fz implements bw1<Boolean> {
    private final iy a;

    public fz(iy source) {
        this.a = source;
    }

    public static fz a(iy source) {
        return new fz(source);
    }

    public static boolean c(iy source) {
        return source.y();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(c(a));
    }
}
