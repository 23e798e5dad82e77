/*
 * Callable adapter that runs DeferredValue.compute each time call is invoked, so the value is
 * computed on whichever thread runs the callable.
 */
package app.ads.internal;

import java.util.concurrent.Callable;

public final class SetCallable implements Callable {
    public final DeferredValue provider;

    public SetCallable(DeferredValue contextProvider) {
        this.provider = contextProvider;
    }

    @Override
    public final Object call() {
        return this.provider.compute();
    }
}
