/*
 * Creates instances of a requested class by matching it against a fixed array of ModelInitializer
 * entries. Each entry pairs a class with a function over creation extras.
 */
package app.ads.internal;

public final class ViewModelInitializerFactory implements androidx.lifecycle.q.b {

    private final ModelInitializer<?>[] initializers;

    /**
     * Creates a factory with the given initializers.
     */
    public ViewModelInitializerFactory(ModelInitializer<?> ... init) {
        Preconditions2.checkNotNullParameter(init, "initializers");
        initializers = init;
    }

    @Override
    public androidx.lifecycle.p a(Class modelClass) {
        // Hands the one-argument request to FactoryDefaults.create together with this factory.
        return FactoryDefaults.create(this, modelClass);
    }

    @Override
    public <T extends androidx.lifecycle.p> T b(Class<T> modelClass, ModelCreationExtras extras) {
        Preconditions2.checkNotNullParameter(modelClass, "modelClass");
        Preconditions2.checkNotNullParameter(extras, "extras");
        androidx.lifecycle.p viewModel = null;

        // Every initializer is checked, so when several match the class, the last one decides. A
        // match whose result is not a p instance resets viewModel to null.
        for (ModelInitializer<?> initializer : initializers) {
            if (Preconditions2.areEqual(initializer.getModelClass(), modelClass)) {
                Object newViewModel = initializer.getInitializer().invoke(extras);
                viewModel = (newViewModel instanceof androidx.lifecycle.p) ? (androidx.lifecycle.p) newViewModel : null;
            }
        }

        // No match, or a last match that produced the wrong type, ends in an
        // IllegalArgumentException naming the class.
        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class "
                    + modelClass.getName());
        }

        return (T) viewModel;
    }

}
