/*
 * Builds a new ie7 on each z call from five providers: a context from a, values from b, c and d
 * through their typed a() methods, and e's supplied tk5.
 */
package app.ads.internal;

import android.content.Context;

public final class je7 implements n2a {
    private final d3a a;
    private final d3a b;
    private final d3a c;
    private final d3a d;
    private final d3a e;

    public je7(d3a a, d3a b, d3a c, d3a d, d3a e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public final Object z() {
        final Context context = ((jl6) this.a).a();
        return new ie7(context, ((rd7) this.b).a(), ((hy6) this.c).a(), ((zl6) this.d).a(), (tk5) this.e.z());
    }
}
