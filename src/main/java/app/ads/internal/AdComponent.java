/*
 * Builds the ad component graph from a context, a time range source, a second value and options,
 * and hands out the service, repository and preference session. The inputs sit in constant
 * providers. The service, repository core and session factories are wrapped with
 * MemoizingProvider, while the cached-repository factory is not. The session factory takes the
 * cached repository, which takes the repository core.
 */
package app.ads.internal;

import android.content.Context;

final class AdComponent extends BaseAdComponent {
    private final AdComponent self = this;
    private final TimeRangeSource config;
    private final Provider2 contextProvider;
    private final Provider2 clockProvider;
    private final Provider2 schedulerProvider;
    private final Provider2 serviceProvider;
    private final Provider2 dataProvider;
    private final Provider2 repoProvider;
    private final Provider2 cacheRepo;
    private final Provider2 sessionProvider;

    /**
     * Fields are assigned in dependency order. A provider read before its own assignment would
     * still be null, so each factory must stay below the providers it takes.
     */
    AdComponent(Context context, TimeRangeSource timeRangeSource, SecondValue secondValue, ComponentOptions options, ComponentModule module) {
        this.config = timeRangeSource;
        this.contextProvider = ConstantProvider.of(context);
        this.clockProvider = ConstantProvider.of(secondValue);
        this.schedulerProvider = ConstantProvider.of(options);
        this.serviceProvider = MemoizingProvider.wrap(new ComponentServiceFactory(contextProvider, clockProvider, schedulerProvider));
        this.dataProvider = ConstantProvider.of(timeRangeSource);
        this.repoProvider = MemoizingProvider.wrap(new RepositoryCoreFactory(dataProvider, clockProvider, schedulerProvider));
        this.cacheRepo = new CachedRepositoryFactory(dataProvider, repoProvider);
        this.sessionProvider = MemoizingProvider.wrap(new PreferenceSessionFactory(contextProvider, cacheRepo));
    }

    @Override
    final ComponentService provideService() {
        return (ComponentService) this.serviceProvider.get();
    }

    @Override
    final Repository provideRepository() {
        // Creates a new Repository on every call, pairing the time range source with the core
        // taken from repoProvider.
        return new Repository(this.config, (RepositoryCore) this.repoProvider.get());
    }

    @Override
    final PreferenceSession provideSession() {
        return (PreferenceSession) this.sessionProvider.get();
    }
}
