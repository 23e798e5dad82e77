/*
 * Builds an AdRequestHandler from injected providers and resolves each of them on every get call,
 * so no instance is cached here. The tracker provider is cast to TrackerProvider, so it must be
 * one. The background executor is not taken from a provider: it comes from
 * Defaults.BACKGROUND_EXECUTOR and is checked with ContextChecks.checkNotNull before use.
 */
package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceProviderFactory implements ValueSource {

  private final Provider2 loader;

  private final Provider2 tracker;

  private final Provider2 sessionManager;

  private final Provider2 executorService;

  private final Provider2 executor;

  public ServiceProviderFactory(Provider2 loader, Provider2 trackerProvider, Provider2 sessionContextProvider, Provider2 executorServiceProvider, Provider2 executorProvider) {
    this.loader = loader;
    this.tracker = trackerProvider;
    this.sessionManager = sessionContextProvider;
    this.executorService = executorServiceProvider;
    this.executor = executorProvider;
  }

  @Override
  public final AdRequestHandler get() {
    AdLoader adLoader = (AdLoader) this.loader.get();
    Tracker trackerValue = ((TrackerProvider) tracker).get();
    SessionContext session = (SessionContext) sessionManager.get();
    ScheduledExecutorService service = (ScheduledExecutorService) executorService.get();
    BackgroundExecutor backgroundExecutor = Defaults.BACKGROUND_EXECUTOR;
    ContextChecks.checkNotNull(backgroundExecutor);
    return new AdRequestHandler(adLoader, trackerValue, session, service, backgroundExecutor);
  }
}
