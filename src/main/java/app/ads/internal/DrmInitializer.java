package app.ads.internal;

import com.monetization.ads.exo.drm.DrmSupport;

/**
 * Safe to call repeatedly, because the JVM runs a static initializer only once.
 */
public final class DrmInitializer {
    // Reading the field forces the provider class to initialize.
    static {
        DrmSupport.Provider provider = DrmSupport.Provider.INSTANCE;
    }

    /** Calling this runs the static initializer above. */
    public static void ensureInitialized() {
    }
}
