/*
 * Cancellation exception that records the xc2 job behind the cancellation and an optional cause.
 * Equality and hash use the message, job and cause, so two instances built from the same inputs
 * compare equal; stack traces are left empty.
 */
package okhttp3.internal;

import java.util.concurrent.CancellationException;

public final class yc2 extends CancellationException {
    public final transient xc2 b;

    public yc2(String message, Throwable cause, xc2 job) {
        super(message);
        this.b = job;
        // initCause is skipped for null, so the cause stays uninitialised and can still be set
        // once later.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof yc2)) {
            return false;
        }
        var ex = (yc2) other;
        return bc2.c(ex.getMessage(), getMessage()) && bc2.c(ex.b, this.b) && bc2.c(ex.getCause(), getCause());
    }

    @Override
    public Throwable fillInStackTrace() {
        // Throwable's constructor calls this, so every instance gets an empty trace and pays for
        // no stack walk.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public int hashCode() {
        var message = getMessage();
        bc2.e(message);
        // Combines the parts with multiplier 31; a null cause contributes 0.
        var result = (message.hashCode() * 31) + b.hashCode();
        Throwable cause = getCause();
        return (result * 31) + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public String toString() {
        return super.toString() + "; job=" + b;
    }
}
