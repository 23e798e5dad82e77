/*
 * Holds two shared static executors whose threads come from pc6 factories with distinct labels.
 */
package okhttp3.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class qc6 {

    /**
     * Keeps two core threads and grows without limit, because the SynchronousQueue holds no tasks.
     * Threads beyond the core two end after ten idle seconds.
     */
    public static final ThreadPoolExecutor a = new ThreadPoolExecutor(
            2, Integer.MAX_VALUE, 10L,
            TimeUnit.SECONDS, new SynchronousQueue<Runnable>(),
            new pc6("ClientDefault")
    );

    /**
     * Runs submitted tasks one at a time, in submission order.
     */
    public static final ExecutorService b = Executors.newSingleThreadExecutor(
            new pc6("ClientSingle")
    );

}
