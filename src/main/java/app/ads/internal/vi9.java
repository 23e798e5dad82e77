/*
 * Executor service that also submits callables and runnables and returns vg2 results.
 */
package app.ads.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface vi9 extends ExecutorService {
    vg2 H(Callable callable);

    vg2 P(Runnable runnable);
}
