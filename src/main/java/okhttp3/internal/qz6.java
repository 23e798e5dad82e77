/*
 * Builds a pb7 from the pt6 that provider a supplies and the shared executor held in pd6.a,
 * passing that executor through v2a.b first.
 */
package okhttp3.internal;

public final class qz6 implements n2a {
    private final d3a a;
    private final d3a b;

    public qz6(d3a provider2, d3a provider22) {
        this.a = provider2;
        this.b = provider22;
    }

    @Override
    public final Object z() {
        final pt6 primary = (pt6) this.a.z();
        final vi9 executor = pd6.a;
        v2a.b(executor);
        return new pb7(primary, executor);
    }
}
