/*
 * Runnable that captures a dw4 target, a value and a long time, and when run calls the target's m
 * with that value and time, so the call happens on whatever thread runs it.
 */
package app.ads.internal;

public final class wv4 implements Runnable {
    public final dw4 b;
    public final Object c;
    public final long d;

    public wv4(dw4 target, Object value, long time) {
        this.b = target;
        this.c = value;
        this.d = time;
    }

    @Override
    public final void run() {
        this.b.m(this.c, this.d);
    }
}
