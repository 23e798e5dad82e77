/*
 * Resolves a component provider for a session's target, stores it, and starts an asynchronous
 * chain. The pipeline's preloaded load is wrapped as a future, transformed by
 * RendererCheckFunction, then chained into ResultMapper. Both stages share one AdResult and run on
 * a direct executor.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class TaskRunner implements Holder3 {
    private ComponentProvider2 component;
    /**
     * A direct executor runs each stage on whatever thread completes the previous future.
     */
    private final Executor executor = ExecutorUtils.directExecutor();

    /**
     * The token argument is not forwarded; startTask receives a null parent.
     */
    @Override
    public final FutureResult start(Session2 sdkInstance, Resolver resolver, Object token) {
        return startTask(sdkInstance, resolver, null);
    }

    public final ComponentProvider2 getResult2() {
        return component;
    }

    public final FutureResult startTask(Session2 sdkInstance, Resolver resolver, ComponentProvider2 parent) {
        ResolveRequest requestBuilder = resolver.resolve(sdkInstance.target);
        requestBuilder.configure(new ResolveOptions(true));
        ComponentProvider2 componentProvider = (ComponentProvider2) requestBuilder.build();
        // Stored before loading starts, so getResult and getResult2 return it while the future is
        // still pending; both return null before the first start.
        component = componentProvider;
        AdRequestPipeline pipeline = componentProvider.get();
        // One AdResult is shared by the check and mapping stages, so the first can fill it and the
        // second can read it.
        AdResult result = new AdResult();
        return FutureTransforms.chain(FutureTransforms.transform(FutureWrapper.of(pipeline.loadPreloaded()), new RendererCheckFunction(this, result, pipeline), executor), new ResultMapper(result), executor);
    }

    @Override
    public final Object getResult() {
        return component;
    }
}
