/*
 * Collects the parts of a ComponentImpl through chained setters and assembles them in build. Each
 * build call also creates a new EmptyMarker4, Registry, Cache, Lock and renderer holder, so two
 * builds from one builder share only the parts that were set.
 */
package app.ads.internal;

final class ComponentBuilder4 implements ComponentBuilder {
	private final Root root;
	private Module module;
	private Dependency dependency;
	private Scope scope;
	private Store store;
	private Config config;
	private StringValue stringValue;

	ComponentBuilder4(Root root, Parameters parameters) {
		this.root = root;
	}

	@Override
	public final ComponentBuilder setModule(Module module) {
		this.module = module;
		return this;
	}

	@Override
	public final ComponentBuilder setDependency(Dependency dependency) {
		this.dependency = dependency;
		return this;
	}

	@Override
	public final ConfigBuilder setConfig(Config config) {
		this.config = config;
		return this;
	}

	@Override
	public final ConfigBuilder setStringValue(StringValue stringValue) {
		this.stringValue = stringValue;
		return this;
	}

	@Override
	public final Component build() {
			// Only these four parts are checked. config and stringValue are passed on even if
			// their setters were never called, which leaves them null.
			ContextChecks.requireSet(this.scope, Scope.class);
			ContextChecks.requireSet(this.store, Store.class);
			ContextChecks.requireSet(dependency, Dependency.class);
			ContextChecks.requireSet(module, Module.class);

			Module module = this.module;
			Dependency dependency = this.dependency;
			EmptyMarker4 emptyMarker = new EmptyMarker4();

			Registry registry = new Registry();

			Cache cache = new Cache();
			Lock lock = new Lock();
			Scope scope = this.scope;
			Store store = this.store;
			RendererHolder rendererHolder = RendererFactory.create();

			Config config = this.config;
			StringValue stringValue = this.stringValue;
			Root root = this.root;
			// The two null arguments are passed this way for every built component.
			ComponentImpl component = new ComponentImpl(root, module, dependency, emptyMarker,
					registry, cache, lock, scope, store, rendererHolder, null,
					config, stringValue, null);
		return component;
	}

	@Override
	public final ComponentBuilder setStore(Store store) {
		this.store = store;
		return this;
	}

	@Override
	public final ComponentBuilder setScope(Scope scope) {
		this.scope = scope;
		return this;
	}
}
