/*
 * Runnable that looks up jd8.c for the owner's e field, then calls B() on its b().
 */
package okhttp3.internal;

public final class gd8 implements Runnable {
    public final id8 b;

    public gd8(id8 owner) {
        this.b = owner;
    }

    @Override
    public final void run() {
        jd8.c(b.e).b().B();
    }
}
