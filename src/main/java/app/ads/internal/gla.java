/*
 * Collects fv7 processors into one fixed array: the caller's processors in their given order, then
 * one yma and one wy7 created in the constructor. The other methods reach those two appended
 * instances directly. Time values and ol6 settings go to the wy7, and the bypass flag and the b()
 * value go through the yma.
 */
package app.ads.internal;

public final class gla {
    private final fv7[] a;
    private final yma b;
    private final wy7 c;

    public gla(fv7... effects) {
        yma delegatorGainProcessor = new yma();
        wy7 delegatorFilterProcessor = new wy7();
        // Holds the given processors followed by the gain one and then the filter one.
        this.a = new fv7[effects.length + 2];
        System.arraycopy(effects, 0, this.a, 0, effects.length);
        this.b = delegatorGainProcessor;
        this.c = delegatorFilterProcessor;
        // The yma always takes slot effects.length and the wy7 the last slot, so callers of e()
        // see them after every given processor. With no effects, the array has length 2.
        this.a[effects.length] = b;
        this.a[effects.length + 1] = c;
    }

    public final long a(long timeNs) {
        return c.c(timeNs);
    }

    public final long b() {
        return b.i();
    }

    public final ol6 c(ol6 insertIn) {
        c.e(insertIn.a);
        // The ol6 is passed on unchanged, so callers can chain with the same object.
        c.d(insertIn.b);
        return insertIn;
    }

    public final boolean d(boolean bypass) {
        b.j(bypass);
        return bypass;
    }

    public final fv7[] e() {
        return a;
    }
}
