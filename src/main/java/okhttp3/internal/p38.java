/*
 * Runnable that calls e() on the stored b29 when run.
 */
package okhttp3.internal;

public final class p38 implements Runnable {
    public final b29 b;

    public p38(final b29 target) { this.b = target; }

    @Override
    public final void run() {
        this.b.e();
    }
}
