/*
 * Unchecked exception that wraps a cause; its message is the cause's toString when the cause is
 * non-null.
 */
package app.ads.internal;

public final class WrappedRuntimeException2 extends RuntimeException {
    public WrappedRuntimeException2(Throwable cause) {
        super(cause);
    }
}
