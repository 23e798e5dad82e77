/*
 * Runnable that calls g() on its stored qf5 each time it runs.
 */
package okhttp3.internal;

public final class m25 implements Runnable {
    public final qf5 b;

    public m25(qf5 target) {
        this.b = target;
    }

    @Override
    public final void run() {
        b.g();
    }
}
