/*
 * Builds a new ServiceImpl on every get from the provided context, weak reference and config, a
 * fresh ServiceExtra and the shared default background executor.
 */
package app.ads.internal;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ServiceFactory10 implements ValueSource {
    private final Provider2 configProvider;
    private final Provider2 contextProvider;
    private final Provider2 extraProvider;
    private final Provider2 referenceProvider;
    private final Provider2 schedulerProvider;

    public ServiceFactory10(Provider2 contextProvider, Provider2 referenceProvider, Provider2 configProvider, Provider2 schedulerProvider, Provider2 extraProvider) {
        this.contextProvider = contextProvider;
        this.referenceProvider = referenceProvider;
        this.configProvider = configProvider;
        this.schedulerProvider = schedulerProvider;
        this.extraProvider = extraProvider;
    }

    @Override
    public final Object get() {
        // The context and reference providers are cast to their concrete provider types, so any
        // other provider type fails here with ClassCastException.
        Context context = ((ContextProvider2) this.contextProvider).getContext();
        WeakReference reference = ((ReferenceProvider) this.referenceProvider).getReference();
        ServiceConfig config = (ServiceConfig) this.configProvider.get();
        ServiceExtra extra = new ServiceExtra();
        BackgroundExecutor executor = Defaults.executor;
        // The shared executor goes through the not-null check before it is handed to the service.
        ProviderChecks.checkNotNull(executor);
        return new ServiceImpl(context, reference, config, extra, executor);
    }
}
