/*
 * Factory that builds a new j27 on every z() call from five providers. a, b and d are unwrapped
 * through their concrete types' a(), and c and e through z().
 */
package okhttp3.internal;

public final class k27 implements n2a {
    private final d3a c;
    private final d3a d;
    private final d3a e;
    private final d3a b;
    private final d3a a;

    public k27(d3a a, d3a b, d3a c, d3a d, d3a e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public final j27 z() {
        return new j27(((hy6) this.a).a(), ((iy6) this.b).a(), (j48) this.c.z(), ((jy6) this.d).a(), (String) this.e.z());
    }
}
