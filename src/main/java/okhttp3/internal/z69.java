/*
 * Builds fixed-size thread pools whose idle threads, core threads included, exit after 60 seconds,
 * wrapped so callers cannot reconfigure them. b and l both delegate to a with one thread, and the
 * trailing int arguments are ignored.
 */
package okhttp3.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class z69 implements x69 {
  z69(y69 ignored) {
  }

  @Override
  public final ExecutorService a(int coreThreads, ThreadFactory threadFactory, int ignored) {
    // Core and maximum sizes are equal and the queue is unbounded, so extra tasks wait in the
    // queue instead of adding threads beyond coreThreads.
    ThreadPoolExecutor executor = new ThreadPoolExecutor(coreThreads, coreThreads, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
    executor.allowCoreThreadTimeOut(true);
    return Executors.unconfigurableExecutorService(executor);
  }

  @Override
  public final ExecutorService b(ThreadFactory threadFactory, int ignored) {
    int coreThreads = 1;
    return a(coreThreads, threadFactory, 1);
  }

  @Override
  public final ExecutorService l(int ignored) {
    return a(1, Executors.defaultThreadFactory(), 2);
  }
}
