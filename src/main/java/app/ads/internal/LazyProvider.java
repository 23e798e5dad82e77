/*
 * Wraps a provider so that its value is computed on the first get and cached afterwards, with the
 * delegate dropped once the value is stored. The of method returns a provider that already caches
 * as it is, instead of wrapping it again.
 */
package app.ads.internal;

public final class LazyProvider implements Provider {
    /**
     * A private sentinel marks the empty cache, so a null returned by the delegate is still cached
     * as a real value.
     */
    private static final Object UNINITIALIZED = new Object();
    private volatile Object instance = UNINITIALIZED;
    private volatile Provider provider;

    public static Provider of(Provider delegate) {
        if (delegate instanceof LazyProvider || delegate instanceof DoubleCheckProvider) {
            return delegate;
        }
        return new LazyProvider(delegate);
    }

    private LazyProvider(Provider delegate) {
        this.provider = delegate;
    }

    // Caches the first value without locking; concurrent callers may compute it more than once.
    @Override
    public final Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            Provider current = this.provider;
            // A null provider means another thread has already stored the value and then cleared
            // the delegate. Both fields are volatile, so re-reading instance sees that stored
            // value.
            if (current == null) {
                result = this.instance;
            } else {
                result = current.get();
                this.instance = result;
                // Clearing the delegate after the value is published lets the delegate be garbage
                // collected.
                this.provider = null;
            }
        }
        return result;
    }
}
