/*
 * Creates javax.crypto.Mac instances by algorithm name. It uses the given JCA provider when one is
 * passed and the default provider lookup when the provider is null.
 */
package app.ads.internal;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;

public final class MacFactory implements CipherProvider {
    @Override
    public final Object getInstance(String name, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? Mac.getInstance(name) : Mac.getInstance(name, provider);
    }
}
