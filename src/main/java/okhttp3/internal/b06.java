/*
 * Runs a one-time background job. getInstance lazily creates a shared b06, and only the first
 * start call launches a thread running a06 with the context and version string. Later calls return
 * null and start nothing.
 */
package okhttp3.internal;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Internal class to handle one-time flows
 */
public final class b06 {

    private static b06 instance;

    b06() {
    }

    private final AtomicBoolean started = new AtomicBoolean(false);


    public static b06 getInstance() {
        if (instance == null) {
            instance = new b06();
        }
        return instance;
    }

    public final Thread start(Context context, String versionToCheckAgainst) {
        // compareAndSet makes the claim atomic, so even concurrent callers start at most one
        // thread.
        if (!started.compareAndSet(false, true)) {
            return null;
        }
        Thread thread = new Thread(new a06(this, context, versionToCheckAgainst));
        thread.start();
        return thread;
    }
}
