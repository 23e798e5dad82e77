package okhttp3.internal;

import java.util.concurrent.CancellationException;

/**
 * Static helpers for job handles and cancellation: two build handles around a parent xc2, and
 * cancelJobScope looks up the xc2 element keyed by xc2.A1 and, if present, cancels it with the
 * cause.
 */
final class cd2 {
    public static final gh createHandle(xc2 parent) {
        return new ad2(parent);
    }

    public static gh createHandleDefault(
            xc2 parent, int mask, Object marker) {
        // When bit 1 of mask is set, bd2.a gets null instead of the parent; marker is not read.
        return bd2.a((mask & 1) != 0 ? null : parent);
    }

    public static final void cancelJobScope(dl $this$cancelChildren, CancellationException cause) {
        xc2 job = $this$cancelChildren.a(xc2.A1);
        if (job != null) {
            job.y(cause);
        }

    }
}
