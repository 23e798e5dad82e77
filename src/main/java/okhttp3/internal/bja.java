/*
 * Checked exception carrying a g85 value in b, alongside either a message or a cause.
 */
package okhttp3.internal;

public final class bja extends Exception {
    public final g85 b;

    public bja(String message, g85 value) {
        super(message);
        this.b = value;
    }

    public bja(Throwable cause, g85 value) {
        super(cause);
        this.b = value;
    }
}
