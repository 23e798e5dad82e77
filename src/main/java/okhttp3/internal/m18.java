/*
 * Each z() call builds a fresh l18, calling z() on the first delegate cast to i18 and casting the
 * second delegate's result to vi9.
 */
package okhttp3.internal;

public final class m18 implements n2a {
    private final d3a a;
    private final d3a b;

    public m18(d3a configProvider, d3a settingsProvider) {
        this.a = configProvider;
        this.b = settingsProvider;
    }

    @Override
    public final l18 z() {
        return new l18(((i18) a).z(), (vi9) b.z());
    }
}
