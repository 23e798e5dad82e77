/*
 * Wraps an Android LogSessionId. The shared instance b carries LOG_SESSION_ID_NONE for cases with
 * no session.
 */
package okhttp3.internal;

import android.media.metrics.LogSessionId;

final class yga {

    public static final yga b = new yga(LogSessionId.LOG_SESSION_ID_NONE);

    public final LogSessionId a;

    public yga(LogSessionId sessionId) {
        this.a = sessionId;
    }
}
