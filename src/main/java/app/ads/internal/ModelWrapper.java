package app.ads.internal;

/**
 * Holds the given source, and the reference never changes after construction.
 */
public final class ModelWrapper {
	private final ModelSource delegate;

	public ModelWrapper(ModelSource delegate) {
		this.delegate = delegate;
	}
}
