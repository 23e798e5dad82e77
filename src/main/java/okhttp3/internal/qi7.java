/*
 * n37 implementation that, when f() runs and c.d() is true, passes a pending result of b on to one
 * of two executors. If b.h0() gives no bridge and the gn5.Z4 flag is on, the future from b.j0() is
 * mapped through b.c0() with li9.l, and a pi7 callback is attached on executor e. If a bridge
 * exists, the interim result from b.e0(), or from b.f0() when that is null, is wrapped in an oi7
 * and run on executor d.
 */
package okhttp3.internal;

import java.util.concurrent.Executor;

public final class qi7 implements n37 {

    private final pg7 b;
    private final ug7 c;
    private final Executor d;
    private final Executor e;

    public qi7(final pg7 request, final ug7 callbackHolder, final Executor executor,
               final Executor callbackExecutor) {
        this.b = request;
        this.c = callbackHolder;
        this.d = executor;
        this.e = callbackExecutor;
    }

    /**
     * Static route into the private b(), callable from other classes in the package.
     */
    static void a(final qi7 dispatcher, final bj6 result) {
        dispatcher.b(result);
    }

    private void b(final bj6 result) {
        final oi7 r = new oi7(result);
        d.execute(r);
    }

    @Override
    public final void f() {
        if (c.d()) {
            b29 omBridge = b.h0();

            // Without a bridge, map the pending future when the flag is enabled.
            if (omBridge == null && b.j0() != null && ((Boolean) xl5.c().a(gn5.Z4))) {
                // j0() is read again and checked along with c0(); if either is null the method
                // still returns below without dispatching anything.
                final vg2 jsonFuture = b.j0();
                final ud6 jsonMapper = b.c0();
                if (jsonFuture != null && jsonMapper != null) {
                    final vg2 vfInterim = li9.l(jsonFuture, jsonMapper);
                    li9.r(vfInterim, new pi7(this), e);
                }

                return;
            }

            // When there is no bridge but j0() is null or the flag is off, this test fails too, so
            // f() does nothing.
            if (omBridge != null) {
                bj6 interimFuture = b.e0();
                bj6 vfInterim = b.f0();
                // e0 takes precedence over f0; when both are null nothing is executed.
                if (interimFuture == null) {
                    if (vfInterim != null) {
                        interimFuture = vfInterim;
                    } else {
                        interimFuture = null;
                    }
                }

                if (interimFuture != null) {
                    b(interimFuture);
                }
            }
        }
    }
}
