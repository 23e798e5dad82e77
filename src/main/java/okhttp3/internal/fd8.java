/*
 * Runnable that calls f() on the jd8 given at construction.
 */
package okhttp3.internal;

public final class fd8
implements Runnable {
    public final jd8 b;

    public fd8(jd8 target) {
        this.b = target;
    }

    @Override
    public final void run() {
        this.b.f();
    }
}
