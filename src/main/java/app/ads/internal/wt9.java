/*
 * Unchecked exception type whose static helper runs a vt9 supplier and rethrows any Exception it
 * raises wrapped in a wt9.
 */
package app.ads.internal;

public final class wt9 extends RuntimeException {
    public wt9(String message) {
        super(message);
    }

    public wt9(String message, Throwable cause) {
        super(message, cause);
    }

    public wt9(Throwable cause) {
        super(cause);
    }

    public static Object a(vt9 supplier) {
        try {
            return supplier.u();
        } catch (Exception e) {
            throw new wt9(e);
        }
    }
}
