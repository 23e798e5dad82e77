/*
 * Provider whose z() takes an ie7 from provider b on each call and returns a new pb7 built from it
 * and pd6.e.
 */
package okhttp3.internal;

public final class gd7 implements n2a {
    private final zc7 a;
    private final d3a b;

    public gd7(zc7 module, d3a provider) {
        this.a = module;
        this.b = provider;
    }

    @Override
    public final Object z() {
        ie7 source = (ie7) b.z();
        return new pb7(source, pd6.e);
    }
}
