/*
 * Builds extractors from a constructor the loader supplies, and remembers a missing class so later
 * calls return null without retrying.
 */
package app.ads.internal;

import java.lang.reflect.Constructor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Factory for the extractor extension.
 */
final class mx4 {
    private final lx4 a;
    // Set once the extension class is missing, so loading is not tried again.
    private final AtomicBoolean b;

    public mx4(lx4 loader) {
        this.a = loader;
        this.b = new AtomicBoolean(false);
    }

    public final yx4 a(Object... args) {
        Constructor<?> constructor = null;
        // Lookup runs under the flag's own lock. ClassNotFoundException only sets the flag, while
        // any other lookup error becomes a RuntimeException.
        synchronized (b) {
            if (!b.get()) {
                try {
                    constructor = a.u();
                } catch (ClassNotFoundException e) {
                    b.set(true);
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }

        // Null whenever no constructor was obtained, as when the class is missing now or was
        // earlier. The args pass straight to the constructor.
        if (constructor == null) {
            return null;
        }
        try {
            return (yx4) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }
}
