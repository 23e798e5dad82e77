/*
 * Computes a value on first access and caches it for every later getValue call. The slot c starts
 * at the Uninitialized sentinel, and getValue runs the initializer only while that sentinel is
 * present. It publishes the result with a compare-and-set, so when threads race, the first stored
 * result wins and the other threads return it. After a successful store, the initializer reference
 * is dropped.
 */
package app.ads.internal;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

final class LazyImpl<T> implements ValueHolder3<T>, Serializable {
    public static final LazyCompanion COMPANION = new LazyCompanion(null);
    private static final AtomicReferenceFieldUpdater<LazyImpl, Object> VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LazyImpl.class, Object.class, "c");
    private volatile Initializer<? extends T> initializer;
    // Holds the computed value; the updater above finds this field by its name.
    private volatile Object c;
    private final Object finalValue;

    public static final class LazyCompanion {
        private LazyCompanion() {
        }

        public LazyCompanion(DefaultArgs defaultArgs) {
            this();
        }
    }

    public LazyImpl(Initializer<? extends T> initializer) {
        NullChecks.checkParameterNotNull(initializer, "initializer");
        this.initializer = initializer;
        this.c = Uninitialized.INSTANCE;
        this.finalValue = Uninitialized.INSTANCE;
    }

    @Override
    public T getValue() {
        Object obj = this.c;
        Uninitialized uninitialized = Uninitialized.INSTANCE;
        if (obj == uninitialized) {
            Initializer<? extends T> initializer = this.initializer;
            // A null initializer means another thread has already stored a value, so c is read
            // directly.
            if (initializer != null) {
                T tInvoke = initializer.invoke();
                // If another thread stored first, this result is discarded and the stored one is
                // returned. If the initializer throws, c keeps the sentinel and the next call
                // tries again.
                if (AtomicHelper.compareAndSet(VALUE_UPDATER, this, uninitialized, tInvoke)) {
                    this.initializer = null;
                }
            }
            return (T) this.c;
        }
        return (T) obj;
    }

    public boolean isInitialized() {
        return this.c != Uninitialized.INSTANCE;
    }

    @Override
    public String toString() {
        // Does not trigger initialization; until a value is stored it returns the fixed
        // placeholder text.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
