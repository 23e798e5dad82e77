/*
 * Provides a one-element set pairing the MediaStopController from the provider with the default
 * executor, checked by ProvidedValues.verify before it is returned.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Set;

public final class SetProvider5 implements ValueSource {
    private final ModuleFactory2 moduleFactory;
    private final Provider2 provider;

    public SetProvider5(ModuleFactory2 moduleFactory, Provider2 governorProvider) {
        this.moduleFactory = moduleFactory;
        provider = governorProvider;
    }

    @Override
    public final Object get() {
        // Collections.singleton gives an immutable set, and each call builds a fresh pair.
        Set set = Collections.singleton(new ExecutorPair((MediaStopController) provider.get(), Defaults.EXECUTOR));
        ProvidedValues.verify(set);
        return set;
    }
}
