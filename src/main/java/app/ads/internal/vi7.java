/*
 * Provider that obtains an si7 from the wrapped provider, hands it to v2a.b, then returns that
 * same object.
 */
package app.ads.internal;

public final class vi7 implements n2a {
    private final ui7 a;
    private final d3a b;

    public vi7(ui7 module, d3a provider) {
        a = module;
        b = provider;
    }

    @Override
    public final Object z() {
        si7 value = (si7) this.b.z();
        v2a.b(value);
        return value;
    }
}
