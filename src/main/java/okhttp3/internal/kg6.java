/*
 * Runnable that calls H on its stored mg6 each time run executes.
 */
package okhttp3.internal;

public final class kg6 implements Runnable {

    public final mg6 b;

    public kg6(final mg6 b) {
        this.b = b;
    }

    @Override
    public final void run() {
        this.b.H();
    }

}
