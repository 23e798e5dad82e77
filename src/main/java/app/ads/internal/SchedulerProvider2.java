/*
 * Value source that builds a new RealScheduler on each get call. The scheduled executor comes from
 * executorProvider and the current clock from clockFactory. clockProvider is wrapped by
 * DoubleCheck.lazy rather than resolved at once.
 */
package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerProvider2 implements ValueSource {
   private final Provider2 executorProvider;
   private final Provider2 mainProvider;
   private final Provider2 ioProvider;
   private final Provider2 clockFactory;
   private final Provider2 clockProvider;

   public SchedulerProvider2(
      Provider2 executorProvider, Provider2 mainProvider, Provider2 ioProvider, Provider2 clockFactory, Provider2 clockProvider
   ) {
      this.executorProvider = executorProvider;
      this.mainProvider = mainProvider;
      this.ioProvider = ioProvider;
      this.clockFactory = clockFactory;
      this.clockProvider = clockProvider;
   }

   @Override
   public final RealScheduler get() {
      ScheduledExecutorService executor = (ScheduledExecutorService)this.executorProvider.get();
      // The main and io executors come from the shared defaults, not from the injected providers.
      Executor2 mainExecutor = Defaults.DEFAULT_EXECUTOR;
      // requireNonNull is applied to each shared default before it reaches RealScheduler.
      ContextChecks.requireNonNull(mainExecutor);
      Executor2 ioExecutor = Defaults.DEFAULT_IO_EXECUTOR;
      ContextChecks.requireNonNull(ioExecutor);
      // clockFactory is cast to ClockFactory and queried now, once for each scheduler built.
      Clock currentClock = ((ClockFactory)this.clockFactory).get();
      Lazy clock = DoubleCheck.lazy(this.clockProvider);
      // Argument order is the executor, then the main and io executors, then the current clock,
      // then the lazy clock.
      return new RealScheduler(executor, mainExecutor, ioExecutor, currentClock, clock);
   }
}
