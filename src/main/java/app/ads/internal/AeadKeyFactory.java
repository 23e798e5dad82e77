/*
 * Stateless singleton key deriver that casts the given primitive to AeadKeyProto and builds the
 * result with AeadUtil.create; any other primitive type throws ClassCastException.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class AeadKeyFactory implements KeyDeriver {
    public static final AeadKeyFactory INSTANCE = new AeadKeyFactory();

    private AeadKeyFactory() {
    }

    @Override
    public final Object deriveKey(Primitive primitive) throws GeneralSecurityException {
        return AeadUtil.create((AeadKeyProto) primitive);
    }
}
