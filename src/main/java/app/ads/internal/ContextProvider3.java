/*
 * Builds a new ContextTaskRunner on every get call from the shared default executor and a context.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextProvider3 implements ValueSource {

    private final Provider2 executorProvider;
    private final Provider2 contextProvider;

    public ContextProvider3(Provider2 executorProvider,
                            Provider2 contextProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Executor2 executor = Defaults.executor;
        ContextChecks.checkNotNull(executor);
        // contextProvider must actually be a ContextProvider2; any other Provider2 makes this cast
        // throw ClassCastException.
        Context context = ((ContextProvider2) this.contextProvider).getContext();
        return new ContextTaskRunner(executor, context);
    }
}
