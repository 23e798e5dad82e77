/*
 * Holder of three final references, a zu8, a ku8 and an e88, set at construction and returned by
 * c(), b() and a().
 */
package okhttp3.internal;

public final class p17 {
    private final zu8 a;
    private final ku8 b;
    private final e88 c;

    public p17(final zu8 config, final ku8 keyStore, final e88 sessionState) {
        this.a = config;
        this.b = keyStore;
        this.c = sessionState;
    }

    public final e88 a() {
        return this.c;
    }

    public final ku8 b() {
        return this.b;
    }

    public final zu8 c() {
        return this.a;
    }
}
