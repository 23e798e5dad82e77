/*
 * Provider that builds a pb7 from the b28 given by the first provider, cast to c28, and the shared
 * pd6.a executor.
 */
package okhttp3.internal;

public final class g18 implements n2a {
    private final d3a a;
    private final d3a b;

    public g18(d3a firstProvider, d3a secondProvider) {
        this.a = firstProvider;
        this.b = secondProvider;
    }

    @Override
    public final Object z() {
        final b28 audioSink = ((c28)this.a).z();
        final vi9 executor = pd6.a;
        v2a.b(executor);
        return new pb7(audioSink, executor);
    }
}
