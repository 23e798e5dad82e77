/*
 * kk8 source whose u always reports 10, pairing an executor with an hc6 source.
 */
package okhttp3.internal;

import java.util.concurrent.Executor;

public final class ze8 implements kk8 {
    private final Executor a;
    private final hc6 b;

    ze8(Executor executor, hc6 source) {
        this.a = executor;
        this.b = source;
    }

    @Override // okhttp3.internal.kk8
    public final int u() {
        return 10;
    }

    @Override // okhttp3.internal.kk8
    public final vg2 z() {
        // When gn5.z2 is on, z returns li9.h(null) and skips the source; otherwise hc6.k() is
        // passed with ye8.a to li9.m on the stored executor.
        return ((Boolean) xl5.c().a(gn5.z2)).booleanValue() ? li9.h(null) : li9.m(this.b.k(), ye8.a, this.a);
    }
}
