/*
 * Holds a pipeline, its input and a list of stage futures, and turns them into a FutureChain once
 * the final callable is supplied.
 */
package app.ads.internal;

import java.util.List;
import java.util.concurrent.Callable;

public final class PipelineBuilder {
    final Pipeline config;
    private final Object input;
    private final List stages;

    PipelineBuilder(Pipeline config, Object input, List stages, PipelineOption extra) {
        this.config = config;
        this.input = input;
        this.stages = stages;
    }

    public final FutureChain build(Callable callable) {
        // One joiner over all stages backs both futures: the first runs NullCallable on the
        // callback executor, and the second runs the caller's callable on the pipeline's own
        // executor.
        FutureJoiner futureChain = FutureUtils.combineAll(stages);
        FutureResult initialFuture = futureChain.call(NullCallable.INSTANCE, Defaults.CALLBACK_EXECUTOR);
        FutureResult finalFuture = futureChain.call(callable, Pipeline.getExecutor(config));
        List stageList = stages;
        Pipeline cfg = config;
        Object inputObj = input;
        // The chain keeps the original pipeline, input and stage list next to both derived
        // futures.
        return new FutureChain(cfg, inputObj, null, initialFuture, stageList, finalFuture, null);
    }
}
