/*
 * On each get, pulls a config, an executor, a factory output and a source output from four
 * providers and combines them into a new Bundle2.
 */
package app.ads.internal;

public final class ProviderSetFactory implements ValueSource {
	private final Provider2 module;
	private final Provider2 dataProvider;
	private final Provider2 factory;
	private final Provider2 sourceProvider;

	public ProviderSetFactory(Provider2 module, Provider2 dataProvider, Provider2 factory, Provider2 sourceProvider) {
		this.module = module;
		this.dataProvider = dataProvider;
		this.factory = factory;
		this.sourceProvider = sourceProvider;
	}

	@Override
	public final Object get() {
		Config4 config = (Config4) this.module.get();
		Executor2 executor = (Executor2) this.dataProvider.get();
		// The factory and source providers must be Provider22 and Provider32 instances, or these
		// casts throw ClassCastException.
		FactoryOutput factoryOutput = ((Provider22) this.factory).get();
		SourceOutput sourceOutput = ((Provider32) this.sourceProvider).get();
		// The source output precedes the factory output in the constructor
		return new Bundle2(config, executor, sourceOutput, factoryOutput);
	}
}
