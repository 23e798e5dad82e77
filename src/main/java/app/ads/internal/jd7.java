/*
 * Builds a new pb7 on every z call from b's supplied hm7 and the shared pd6.f.
 */
package app.ads.internal;

public final class jd7 implements n2a {
    private final zc7 a;
    private final d3a b;

    public jd7(zc7 a, d3a b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object z() {
        return new pb7((hm7) b.z(), pd6.f);
    }
}
