/*
 * Callable that returns whatever the wrapped hc6's o method yields on each call.
 */
package okhttp3.internal;

import java.util.concurrent.Callable;

public final class cc6 implements Callable {
    public final hc6 delegate;

    public cc6(hc6 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object call() {
        return this.delegate.o();
    }
}
