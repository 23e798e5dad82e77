/*
 * Holds one process-wide lazily built ReadyState2 supplier, made from a ReadyStateSource through
 * Wrappers, and offers static shortcuts that query that state.
 */
package app.ads.internal;

public final class SingletonHolder5 implements LazySupplier {
    private static final SingletonHolder5 INSTANCE = new SingletonHolder5();
    private final LazySupplier delegate;

    public SingletonHolder5() {
        LazySupplier supplier = Wrappers.wrap(new ReadyStateSource());
        this.delegate = Wrappers.wrapIfNeeded(supplier);
    }

    public static boolean ensureChecked() {
        // Returns true once check has completed.
        INSTANCE.get().check();
        return true;
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    public final ReadyState2 get() {
        return (ReadyState2) this.delegate.get();
    }
}
