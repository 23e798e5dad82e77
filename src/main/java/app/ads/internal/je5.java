/*
 * Declares a checked exception that either wraps a cause or carries none.
 */
package app.ads.internal;

public final class je5 extends Exception {
    public je5() {
    }

    public je5(final Throwable t) {
        super(t);
    }
}
