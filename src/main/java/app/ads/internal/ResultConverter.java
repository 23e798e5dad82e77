/*
 * Continuation that hands the seed TaskHandler and the finished task to the static
 * TaskHandler.handleResult.
 */
package app.ads.internal;

public final class ResultConverter implements Continuation {

    public final TaskHandler seed;

    public ResultConverter(TaskHandler seed) {
        this.seed = seed;
    }

    @Override
    public final Object then(TaskResult task) {
        return TaskHandler.handleResult(this.seed, task);
    }
}
