/*
 * Runs the callable and passes its result to sta.o, or passes any exception to sta.n.
 */
package app.ads.internal;

import java.util.concurrent.Callable;

final class mxa implements Runnable {
    final sta b;
    final Callable c;

    mxa(sta future, Callable callable) {
        this.b = future;
        this.c = callable;
    }

    @Override
    public final void run() {
        try {
            b.o(c.call());
        } catch (Exception e) {
            b.n(e);
        } catch (Throwable e) {
            // Errors and other non-Exception throwables are wrapped in a RuntimeException before
            // reaching n.
            b.n(new RuntimeException(e));
        }
    }
}
