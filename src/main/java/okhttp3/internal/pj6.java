/*
 * Checked exception that carries a fixed webview initialization failure message plus the given
 * cause.
 */
package okhttp3.internal;

public final class pj6 extends Exception {
    public pj6(String message, Throwable cause) {
        super("Webview initialization failed.", cause);
    }
}
