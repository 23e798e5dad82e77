/*
 * Runnable that captures a via and a long, and when run passes the long to that object's s method.
 */
package okhttp3.internal;

public final class bia implements Runnable {
    public final via b;
    public final long c;

    public bia(via target, long value) {
        this.b = target;
        this.c = value;
    }

    @Override
    public final void run() {
        b.s(c);
    }
}
