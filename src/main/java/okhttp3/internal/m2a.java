package okhttp3.internal;

import java.util.Objects;

/**
 * A provider that memoizes the result of its delegate using double-checked locking.
 */
public final class m2a implements d3a, h2a {

    /**
     * Sentinel that marks "not computed yet", so a null result can still be cached.
     */
    private static final Object c = new Object();

    private volatile d3a a;
    /**
     * Volatile so the unlocked read sees a fully published result.
     */
    private volatile Object b = c;

    private m2a(d3a delegate) {
        this.a = delegate;
    }

    /** Returns an {@link h2a} that memoizes the given {@link d3a}. */
    public static h2a a(d3a provider) {
        // Already memoizing, so it is returned as is instead of being wrapped twice.
        if (provider instanceof h2a) {
            return (h2a) provider;
        }
        // Null providers are rejected here; b() does not check.
        return new m2a(Objects.requireNonNull(provider));
    }

    /** Returns a {@link d3a} that memoizes the given one, unless it already is an {@link m2a}. */
    public static d3a b(d3a provider) {
        if (provider instanceof m2a) {
            return provider;
        }
        return new m2a(provider);
    }

    @Override
    public final Object z() {
        Object result = b;
        if (result == c) {
            synchronized (this) {
                // Read again under the lock, since another thread may have stored a result
                // meanwhile.
                result = b;
                if (result == c) {
                    result = a.z();
                    // The lock is reentrant, so a recursive z() on this thread may already have
                    // stored a value.
                    Object currentInstance = b;

                    // Check for recursive initialization
                    if (currentInstance != c && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning"
                                + " different results: "
                                + currentInstance
                                + " & "
                                + result
                                + ". This is likely due to a circular dependency.");
                    }

                    // The result is stored before the delegate is dropped, so later calls never
                    // touch the null delegate.
                    b = result;

                    // Null out the reference to the provider. We are never going to need it again, so we
                    // can make it eligible for GC.
                    a = null;
                }
            }
        }
        return result;
    }
}
