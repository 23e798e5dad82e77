/*
 * Wraps a fetcher and a scheduled executor in a new qi8, passing 0L between them.
 */
package okhttp3.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class go8 implements n2a {

    public static kk8 a(il8 fetcher, ScheduledExecutorService executor) {
        return new qi8(fetcher, 0L, executor);
    }

}
