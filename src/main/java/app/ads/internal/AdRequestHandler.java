/*
 * Loads ads for a request batch and response in two ways. loadAsync submits a LoadTask to the main
 * executor. scheduleTimeout bounds a result-cache load by a timeout and reports the outcome to a
 * DelayedBannerListener on the same executor. canHandle accepts a request only when its parameters
 * carry request data and the result cache reports it can load the pair. executeRequest builds
 * params and a module from that same request data and returns the view holder of the component the
 * loader creates.
 */
package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdRequestHandler implements AdRequestStrategy {
    private final AdComponentFactory loader;
    private final AdResultSource resultCache;
    private final AdListenerManager listenerManager;
    private final ScheduledExecutorService scheduledExecutor;
    private final Executor2 mainExecutor;

    public AdRequestHandler(AdComponentFactory loader, AdResultSource resultCache, AdListenerManager listenerManager, ScheduledExecutorService scheduledExecutorService, Executor2 executor2) {
        this.loader = loader;
        this.resultCache = resultCache;
        this.listenerManager = listenerManager;
        this.scheduledExecutor = scheduledExecutorService;
        this.mainExecutor = executor2;
    }

    /**
     * These static accessors expose the private loader and listener manager to other classes in
     * the package that hold a handler instance.
     */
    static AdComponentFactory getLoader(AdRequestHandler adRequestHandler) {
        return adRequestHandler.loader;
    }

    static AdListenerManager getListenerManager(AdRequestHandler adRequestHandler) {
        return adRequestHandler.listenerManager;
    }

    @Override
    public final FutureResult loadAsync(RequestBatch batch, AdResponse2 response) {
        LoadTask loadTask = new LoadTask(this, batch, response);
        return this.mainExecutor.submit(loadTask);
    }

    @Override
    public final boolean canHandle(RequestBatch batch, AdResponse2 response) {
        return batch.requestContext.parameters.getRequestData() != null && this.resultCache.canLoad(batch, response);
    }

    final AdViewHolder executeRequest(RequestBatch batch, AdResponse2 response) {
        AdRequestParams params = new AdRequestParams(batch, response, null);
        // The module gets a RequestEventListener tied to this handler and to the same batch and
        // response.
        AdRequestModule module = new AdRequestModule(batch.requestContext.parameters.getRequestData(), new RequestEventListener(this, batch, response));
        return this.loader.create(params, module).getViewHolder();
    }

    final void scheduleTimeout(RequestBatch batch, AdResponse2 response) {
        // The cache load is wrapped so that response.timeoutSeconds bounds it, counted in seconds
        // on the scheduled executor.
        FutureResult timedResult = FutureUtils.withTimeout(this.resultCache.load(batch, response), response.timeoutSeconds, TimeUnit.SECONDS, this.scheduledExecutor);
        DelayedBannerListener delayedBannerListener = new DelayedBannerListener(this);
        FutureUtils.addCallback(timedResult, delayedBannerListener, this.mainExecutor);
    }
}
