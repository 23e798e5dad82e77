/*
 * On each get, builds a one-element set that pairs the provider's DialogCallbacks with
 * Defaults.executor, passes it to ContextChecks.checkNotNull and returns it. The provider is asked
 * again on every call, so each call returns a new set.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetProvider implements ValueSource {
    private final Provider2 debugContext;

    public SingletonSetProvider(Provider2 contextFactory) {
        this.debugContext = contextFactory;
    }

    @Override
    public final Object get() {
        // The cast means the provider must supply a DialogCallbacks; any other type throws
        // ClassCastException.
        DialogCallbacks context = (DialogCallbacks) debugContext.get();
        Executor2 executor = Defaults.executor;
        Set<ExecutorPair> singleton = Collections.singleton(new ExecutorPair(context, executor));
        ContextChecks.checkNotNull(singleton);
        return singleton;
    }
}
