package app.ads.internal;

/**
 * A factory that always returns the instance passed to it.
 */
public final class ConstantSupplier2<T> implements Factory<T>, ValueSupplier4<T> {

    /**
     * Returns a factory wrapping the given non-null instance.
     *
     * @param instance A non-null value to wrap and return whenever an instance is requested.
     * @param <T> The type of the data.
     */
    public static <T> Factory<T> of(T instance) {
        // Null is rejected, so only EMPTY can hold a null instance.
        return new ConstantSupplier2<T>(InstanceChecks.checkNotNull(instance, "instance cannot be null"));
    }

    /**
     * Shared instance whose get() returns null. The constructor is private, so this and of() are
     * the only ways to build one.
     */
    private static final ConstantSupplier2<Object> EMPTY = new ConstantSupplier2<Object>(null);

    private final T instance;

    private ConstantSupplier2(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
