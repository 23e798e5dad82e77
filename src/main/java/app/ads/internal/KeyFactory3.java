/*
 * Stateless singleton SignatureVerifier whose verify casts params to KeyFormat and returns
 * KeyBuilder.build's result, so other param types throw ClassCastException.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class KeyFactory3 implements SignatureVerifier {

    public static final KeyFactory3 INSTANCE = new KeyFactory3();

    private KeyFactory3() {
        // prevent direct instantiation
    }

    @Override
    public final KeyObject verify(KeyParams params, KeyAccess access) throws GeneralSecurityException {
        return KeyBuilder.build((KeyFormat) params, access);
    }
}
