/*
 * Each z() call casts the stored provider to jh7 and wraps its a() result in a new fm7.
 */
package app.ads.internal;

public final class gm7 implements n2a {
    private final d3a a;

    public gm7(d3a provider) {
        this.a = provider;
    }

    @Override
    public final fm7 z() {
        return new fm7(((jh7) this.a).a());
    }
}
