/*
 * Provider whose z() wraps the value from the supplier's a(), cast to jl6, via k96.a on every
 * call.
 */
package okhttp3.internal;

public final class pq6 implements n2a {
    private final d3a a;

    public pq6(d3a configProvider2) {
        a = configProvider2;
    }

    @Override
    public final k96 z() {
        return k96.a(((jl6) a).a());
    }
}
