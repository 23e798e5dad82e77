/*
 * Builds a new SignalTask on each get call from two shared default executors, a config value taken
 * from configProvider, and a lazily resolved handle.
 */
package app.ads.internal;

public final class SignalTaskFactory implements ValueSource {
    private final Provider2 firstProvider;
    private final Provider2 secondProvider;
    private final Provider2 configProvider;
    private final Provider2 handleProvider;

    public SignalTaskFactory(Provider2 firstProvider, Provider2 secondProvider, Provider2 configProvider, Provider2 handleProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.configProvider = configProvider;
        this.handleProvider = handleProvider;
    }

    @Override
    public final SignalTask get() {
        Executor2 executor1 = Defaults.SECONDARY_EXECUTOR;
        // Each default executor is null-checked before use, so a missing default fails here rather
        // than inside the task.
        ContextChecks.checkNotNull(executor1);
        Executor2 executor2 = Defaults.PRIMARY_EXECUTOR;
        ContextChecks.checkNotNull(executor2);
        return new SignalTask(executor1, executor2,
                ((ContextAndExecutorProvider) configProvider).get(),
                DoubleCheck.lazy(handleProvider));
    }
}
