/*
 * Runnable that lets only one ld5.n call run at a time: a flag set under ld5's lock makes
 * overlapping runs return at once, and any exception is reported with code 2023.
 */
package okhttp3.internal;

final class kd5 implements Runnable {
    final ld5 b;

    kd5(ld5 refresher) {
        this.b = refresher;
    }

    @Override
    public final void run() {
        Object lock = ld5.l(this.b);
        synchronized (lock) {
            if (ld5.q(this.b)) {
                return;
            }
            ld5.m(this.b, true);
        }
        try {
            ld5.n(this.b);
        } catch (Exception th) {
            ld5.k(this.b).c(2023, -1L, th);
        }
        // The flag is cleared under the same lock, even after a failure, so later runs are not
        // blocked for good.
        lock = ld5.l(this.b);
        synchronized (lock) {
            ld5.m(this.b, false);
        }
    }
}
