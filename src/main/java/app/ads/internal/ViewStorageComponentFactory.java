/*
 * Builds a ViewStorageComponent from a context and a storage held by lazy providers. get()
 * resolves both providers at call time and constructs a new component on every call. create and
 * newInstance are static shortcuts for making the factory and for building a component directly
 * from ready values.
 */
package app.ads.internal;

public final class ViewStorageComponentFactory implements ComponentFactory<ViewStorageComponent> {
	private final Lazy2<ViewContext> contextProvider;
	private final Lazy2<Storage> storageProvider;

	public ViewStorageComponentFactory(Lazy2<ViewContext> contextProvider, Lazy2<Storage> storageProvider) {
		this.contextProvider = contextProvider;
		this.storageProvider = storageProvider;
	}
	@Override
	public ViewStorageComponent get() {
		return newInstance(this.contextProvider.get(), this.storageProvider.get());
	}
	public static ViewStorageComponentFactory create(Lazy2<ViewContext> contextProvider, Lazy2<Storage> storageProvider) {
		return new ViewStorageComponentFactory(contextProvider, storageProvider);
	}
	public static ViewStorageComponent newInstance(ViewContext context, Storage storage) {
		return new ViewStorageComponent(context, storage);
	}
}
