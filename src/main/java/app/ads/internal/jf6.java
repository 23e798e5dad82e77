/*
 * Runnable that calls q on the ve6 given at construction.
 */
package app.ads.internal;

public final class jf6 implements Runnable {
    public final ve6 b;

    public jf6(ve6 owner) {
        this.b = owner;
    }

    @Override
    public final void run() {
        b.q();
    }
}
