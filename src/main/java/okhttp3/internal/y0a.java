/*
 * Runnable that calls p() on the captured a7a each time it runs.
 */
package okhttp3.internal;

public final class y0a implements Runnable {
    public final a7a b;

    public y0a(a7a callback) {
        this.b = callback;
    }

    @Override
    public final void run() {
        this.b.p();
    }
}
