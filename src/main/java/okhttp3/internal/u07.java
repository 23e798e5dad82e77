/*
 * Builds a pb7 from a renderer and executor pd6.a; flag gn5.v8, read through xl5.c(), picks
 * provider c's r08 when true, otherwise provider a's qp7.
 */
package okhttp3.internal;

public final class u07 implements n2a {
    private final d3a a;
    private final d3a b;
    private final d3a c;

    public u07(d3a firstProvider, d3a secondProvider, d3a thirdProvider) {
        this.a = firstProvider;
        this.b = secondProvider;
        this.c = thirdProvider;
    }

    @Override // okhttp3.internal.n2a
    public final Object z() {
        qp7 firstRenderer = (qp7) this.a.z();
        vi9 executorMain = pd6.a;
        v2a.b(executorMain);
        // Both renderers are fetched before the flag is read, so both providers run on every call.
        r08 secondRenderer = (r08) this.c.z();
        Object finalRenderer = true == ((Boolean) xl5.c().a(gn5.v8)).booleanValue() ? secondRenderer : firstRenderer;
        return new pb7(finalRenderer, executorMain);
    }
}
