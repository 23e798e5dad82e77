/*
 * Provider whose z() builds a new bp7 on each call, taking an lk5 from the first provider and a
 * cs8 from the second.
 */
package okhttp3.internal;

public final class cp7 implements n2a {
    private final d3a a;
    private final d3a b;

    public cp7(d3a providerA, d3a providerB) {
        this.a = providerA;
        this.b = providerB;
    }

    @Override
    public final Object z() {
        lk5 config = (lk5) this.a.z();
        cs8 settings = (cs8) this.b.z();
        return new bp7(config, settings);
    }
}
