/*
 * Runnable that calls A on the ef6 it was built with.
 */
package okhttp3.internal;

public final class ze6 implements Runnable {
    public final ef6 b;

    public ze6(ef6 target) {
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.b.A();
    }
}
