/*
 * Message-only TimeoutException without stack frames.
 */
package app.ads.internal;

import java.util.concurrent.TimeoutException;

final class StacklessTimeoutException extends TimeoutException {

    StacklessTimeoutException(String str, TimeoutTask source) {
        super(str);
    }

    /**
     * Throwable's constructor calls this, so the trace is empty from the start and frame capture
     * is skipped.
     */
    @Override
    public final Throwable fillInStackTrace() {
        synchronized (this) {
            setStackTrace(new StackTraceElement[0]);
        }
        return this;
    }
}
