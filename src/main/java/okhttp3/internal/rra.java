/*
 * Runnable that, when run, reads the ora held in b.b and calls c.s with 0, that value and d.
 */
package okhttp3.internal;

public final class rra implements Runnable {
    public final xra b;
    public final yra c;
    public final kra d;

    public rra(xra b, yra c, kra d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void run() {
        ora period = this.b.b;
        this.c.s(0, period, this.d);
    }
}
