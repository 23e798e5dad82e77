/*
 * Runnable that calls the static fp1.a on the held fp1 when run, for use by a thread or handler.
 */
package okhttp3.internal;

public final class ep1 implements Runnable {
    public final fp1 b;

    public ep1(fp1 target) {
        this.b = target;
    }

    @Override
    public final void run() {
        fp1.a(this.b);
    }
}
