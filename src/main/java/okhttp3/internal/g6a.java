/*
 * Caches a supplier. The first u() asks the delegate and stores the result, and later calls return
 * the stored value.
 */
package okhttp3.internal;

import java.io.Serializable;

final class g6a implements Serializable, e6a {
    final e6a delegate;
    /**
     * Transient fields mean a deserialized copy starts uninitialized and asks the delegate again.
     */
    transient Object cachedValue;
    transient volatile boolean initialized;

    g6a(final e6a delegate) {
        // getClass throws NullPointerException for a null delegate.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final String toString() {
        Object value = initialized ? "<supplier that returned " + cachedValue + ">" : this.delegate;
        return "Suppliers.memoize(" + value.toString() + ")";
    }

    @Override
    public final Object u() {
        // Double-checked locking: the volatile flag is written after cachedValue, so a reader that
        // sees true also sees the value. If delegate.u() throws, the flag stays false and the next
        // call retries.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    final Object value = delegate.u();
                    cachedValue = value;
                    initialized = true;
                    return value;
                }
            }
        }
        return cachedValue;
    }
}
