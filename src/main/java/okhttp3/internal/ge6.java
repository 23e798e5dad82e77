/*
 * Runnable that calls b(c) on the target, carrying an int captured at construction to whichever
 * thread runs it.
 */
package okhttp3.internal;

public final class ge6 implements Runnable {
    public final ue6 b;
    public final int c;

    public ge6(ue6 target, int value) {
        this.b = target;
        this.c = value;
    }

    @Override
    public final void run() {
        b.b(c);
    }
}
