/*
 * Defers a call: run invokes target.call with the name captured at construction, and can run any
 * number of times.
 */
package app.ads.internal;

public final class NamedCallRunnable implements Runnable {
    public final CallTarget target;
    public final String name;

    public NamedCallRunnable(CallTarget target, String name) {
        this.target = target;
        this.name = name;
    }

    public final void run() {
        this.target.call(this.name);
    }
}
