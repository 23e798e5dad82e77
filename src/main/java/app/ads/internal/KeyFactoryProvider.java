/*
 * Creates a java.security KeyFactory for the named algorithm, from the given Provider or, when
 * provider is null, from the most preferred installed provider that supports it; an unsupported
 * algorithm raises NoSuchAlgorithmException.
 */
package app.ads.internal;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public final class KeyFactoryProvider implements CipherProvider {
    @Override // app.ads.internal.CipherProvider
    public final Object create(String transformation, Provider provider)
        throws NoSuchAlgorithmException {
            KeyFactory instance;
            if (provider == null) {
                instance = KeyFactory.getInstance(transformation);
            } else {
                instance = KeyFactory.getInstance(transformation, provider);
            }
            return instance;
    }
}
