/*
 * Runnable that calls B() on the stored jc8 each time it runs.
 */
package okhttp3.internal;

public final class pq8 implements Runnable {
    public final jc8 b;

    public pq8(jc8 adListener) {
        b = adListener;
    }

    @Override
    public final void run() {
        b.B();
    }
}
