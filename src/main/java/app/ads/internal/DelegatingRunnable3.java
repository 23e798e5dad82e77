/*
 * Adapts a DeferredTask to Runnable: each run() calls runDeferred() on the target given at
 * construction.
 */
package app.ads.internal;

public final class DelegatingRunnable3 implements Runnable {
    public final DeferredTask target;

    public DelegatingRunnable3(DeferredTask target) {
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.target.runDeferred();
    }
}
