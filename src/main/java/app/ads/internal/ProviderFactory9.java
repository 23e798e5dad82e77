/*
 * Builds a ConfigHolderWrapper on each get(). It reads the config and data providers, checks the
 * default executor, then wraps whichever of the two objects the USE_DATA_VALUE flag selects,
 * together with that executor.
 */
package app.ads.internal;

public final class ProviderFactory9 implements ValueSource {
	private final Provider2 configProvider;
	private final Provider2 dataProvider;
	private final Provider2 sharedProvider;

	/**
	 * Parameter order differs from field order: the second argument is the shared provider and the
	 * third is the data provider.
	 */
	public ProviderFactory9(Provider2 configProvider, Provider2 sharedProvider, Provider2 dataProvider) {
		this.configProvider = configProvider;
		this.sharedProvider = sharedProvider;
		this.dataProvider = dataProvider;
	}

	@Override
	public final Object get() {
		ConfigHolder2 config = (ConfigHolder2) this.configProvider.get();
		Executor2 executor = Defaults.DEFAULT_EXECUTOR;
		ContextChecks.check(executor);
		SharedInstanceResult2 data = (SharedInstanceResult2) dataProvider.get();
		// Flag true selects the data result, false selects the config. Both providers were already
		// queried, and a null flag value fails on unboxing.
		Object selected = true == ((Boolean) FlagProvider.getInstance().get(AdFlags.USE_DATA_VALUE)).booleanValue() ? data : config;
		return new ConfigHolderWrapper(selected, executor);
	}
}
