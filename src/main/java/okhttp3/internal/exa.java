/*
 * Runnable that calls Q on its dxa when run, so that call can be handed to anything that runs a
 * Runnable.
 */
package okhttp3.internal;

final class exa implements Runnable {
    private final dxa b;

    public exa(dxa target) {
        this.b = target;
    }

    @Override
    public final void run() {
        this.b.Q();
    }
}
