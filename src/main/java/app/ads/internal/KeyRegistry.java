package app.ads.internal;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

public final class KeyRegistry {

    private KeyRegistry() {}

    public static final int VERSION = 0;

    private static final Logger logger = Logger.getLogger(KeyRegistry.class.getName());

    /**
     * Holds a registry snapshot. Writers copy, modify and swap it under the class lock, so a
     * reader always gets a whole registry.
     */
    private static final AtomicReference registryRef =
            new AtomicReference<>(new KeyManagerRegistry());

    private static final ConcurrentMap keyManagers = new ConcurrentHashMap<>();

    /**
     * Wrapped as unmodifiable, so this set cannot change at runtime.
     */
    private static final Set<Class<?>> permittedTypes = Collections.unmodifiableSet(
            new HashSet<Class<?>>(
                    Arrays.asList(
                            CryptoTransform.class,
                            Marker12.class,
                            Tag.class,
                            CryptoPrimitive.class,
                            CryptoOperation.class,
                            CryptoFunction.class,
                            CryptoService.class,
                            CryptoHandler.class,
                            CryptoEngine.class
                    )
            )
    );

    /**
     * Registers {@code template} in a copy of the current registry and installs that copy.
     */
    public static void registerKeyTemplate(KeyManagerSpec template, boolean newKeyAllowed) throws GeneralSecurityException {
        synchronized (KeyRegistry.class) {
            // Because registration happens on a copy, a failing register throws before the swap
            // and leaves the installed registry untouched.
            KeyManagerRegistry registry = new KeyManagerRegistry((KeyManagerRegistry) registryRef.get());
            registry.register(template, newKeyAllowed);
            registryRef.set(registry);
        }
    }

    /**
     * Registers {@code factory} with the primitive registry.
     *
     * @throws GeneralSecurityException if the registration is rejected.
     */
    public static synchronized void registerFactory(PrimitiveFactory factory)
            throws GeneralSecurityException {
        // Static synchronized uses the same class lock as the other writers, so registrations
        // never interleave.
        PrimitiveRegistry.getInstance().registerFactory(factory);
    }

    /**
     * Generates a new key according to specification of the given {@code template} and returns the
     * resulting {@link com.google.android.gms.internal.ads.y8}.
     */
    public static com.google.android.gms.internal.ads.y8 newKey(com.google.android.gms.internal.ads.b9 template) throws GeneralSecurityException {
        synchronized (KeyRegistry.class) {
            // Two separate reads of registryRef, kept under the class lock so no writer swaps the
            // registry between them.
            KeyCreator keyManager = ((KeyManagerRegistry) registryRef.get()).getKeyCreator(template.S());

            if (!((KeyManagerRegistry) registryRef.get()).isNewKeyAllowed(template.S())) {
                // Rejects key types registered without permission to generate new keys.
                throw new GeneralSecurityException(
                        "newKey-operation not permitted for key type " + template.S());
            }

            return keyManager.newKey(template.R());
        }
    }

    /**
     * Returns the primitive class registered for the given class, or {@code null} when the lookup
     * fails.
     */
    public static Class getPrimitiveClass(Class primitiveClass) {
        // GeneralSecurityException is swallowed here. Null is the only failure signal, so callers
        // must check for it.
        try {
            return PrimitiveRegistry.getInstance().getPrimitiveClass(primitiveClass);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    public static Object getPrimitive(com.google.android.gms.internal.ads.y8 keyset, Class prim) {
        return getPrimitiveFromKey(keyset.R(), keyset.Q(), prim);
    }

    /** Returns the primitive for the given key type and serialized key value. */
    public static Object getPrimitiveFromKey(String keyType, com.google.android.gms.internal.ads.ya keyValue, Class prim) {
        // Reads a single snapshot without locking; a concurrent registration takes effect on the
        // next call.
        return ((KeyManagerRegistry) registryRef.get()).getPrimitiveManager(keyType, prim).getPrimitive(keyValue);
    }

}
