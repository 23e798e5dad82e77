/*
 * IOException whose message is "Unexpected", the cause's simple class name and its message. For
 * example, IllegalStateException("x") becomes "Unexpected IllegalStateException: x"; the cause is
 * kept as the cause.
 */
package okhttp3.internal;

import java.io.IOException;

public final class fxa extends IOException {
    public fxa(Throwable th) {
        super("Unexpected " + th.getClass().getSimpleName() + ": " + th.getMessage(), th);
    }
}
