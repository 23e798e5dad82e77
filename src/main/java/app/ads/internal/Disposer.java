/*
 * Stateless singleton consumer that releases each object it receives. Every argument must
 * implement Releasable, or the cast fails.
 */
package app.ads.internal;

public final class Disposer implements Consumer2 {
    public static final Disposer instance = new Disposer();

    private Disposer() {
    }

    @Override
    public final void accept(Object obj) {
        dispose(obj);
    }

    public final void dispose(Object obj) {
        ((Releasable) obj).release();
    }
}
