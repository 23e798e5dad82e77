/*
 * Each get builds an AdConfigSource from the shared background executor and a freshly created
 * request config, SDK info and client settings.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzcbt;

public final class ModelFactory2 implements ValueSource {
    private final Provider2 executorProvider;
    private final Provider2 configProvider;
    private final Provider2 sdkInfoProvider;
    private final Provider2 settingsProvider;

    public ModelFactory2(Provider2 provider2, Provider2 provider22, Provider2 provider23, Provider2 provider24) {
        this.executorProvider = provider2;
        this.configProvider = provider22;
        this.sdkInfoProvider = provider23;
        this.settingsProvider = provider24;
    }

    @Override
    public final Object get() {
        Executor2 executor2 = SharedExecutors.background;
        ContextChecks.checkNotNull(executor2);
        // The providers are cast to their concrete factory classes and called directly, so each
        // must be that exact type or a ClassCastException is thrown.
        AdRequestConfig adRequestConfig = ((AdRequestConfigFactory) this.configProvider).create();
        zzcbt zzcbt = ((SdkInfoFactory) this.sdkInfoProvider).create();
        ClientSettings clientSettings = ((ClientSettingsFactory) this.settingsProvider).provide();
        return new AdConfigSource(executor2, adRequestConfig, zzcbt, clientSettings);
    }
}
